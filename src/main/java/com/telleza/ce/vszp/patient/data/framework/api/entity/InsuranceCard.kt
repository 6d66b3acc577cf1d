/*
 * Holds the nullable insurerId and state, read from the JSON keys "idPreukaz" and "stav", both
 * optional.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceCard(
    @Json(name = "idPreukaz")
    val insurerId: Long?,
    @Json(name = "stav")
    val state: String?,
)
