/*
 * Holds a registration check result; existingLogins falls back to an empty list when absent, while
 * status and child15Plus have no default.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationVerificationResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "existujuceLoginy")
    val existingLogins: List<String> = emptyList(),
    @Json(name = "dieta15Plus")
    val child15Plus: Boolean
)
