/*
 * Holds one repeated-payment level read from JSON; code and name are required, while id and
 * description may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatedPaymentLevelResponse(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "code")
    val code: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "name")
    val name: String
)
