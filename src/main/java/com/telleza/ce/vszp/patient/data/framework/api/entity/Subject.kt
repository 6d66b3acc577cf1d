/*
 * Wraps one Long, read from and written to the JSON key idPoistenec.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject(
    @Json(name = "idPoistenec") val insurerId: Long
)
