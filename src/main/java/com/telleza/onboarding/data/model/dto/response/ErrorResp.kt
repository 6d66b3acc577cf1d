/*
 * Holds an error response; Moshi generates its adapter, and errorText may be null.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResp(
    @Json(name = "resultCode") val resultCode: Int,
    @Json(name = "errorText") val errorText: String?
)
