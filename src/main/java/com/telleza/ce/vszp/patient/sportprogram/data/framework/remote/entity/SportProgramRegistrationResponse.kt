/*
 * Describes a JSON object with two Boolean fields, isRegistrationAllowed and isRegistered, each
 * bound by Moshi to its annotated key.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportProgramRegistrationResponse(
    @Json(name = "registraciaPovolena")
    val isRegistrationAllowed: Boolean,
    @Json(name = "registrovanost")
    val isRegistered: Boolean
)
