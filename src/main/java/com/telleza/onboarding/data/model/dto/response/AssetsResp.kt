/*
 * Holds a response whose only parsed field is the integer resultCode.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetsResp(
    @Json(name = "resultCode") val resultCode: Int
)
