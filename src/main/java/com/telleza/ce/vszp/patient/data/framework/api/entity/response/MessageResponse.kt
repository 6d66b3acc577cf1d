/*
 * Holds one message parsed from JSON with seven required non-null fields; only originalMail, read
 * from the key povodnaSpravaId, may be null or absent, and date is kept as a raw Long.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "datum") val date: Long,
    @Json(name = "predmet") val subject: String,
    @Json(name = "obsah") val content: String,
    @Json(name = "stav") val state: String,
    @Json(name = "kategoria") val category: String,
    @Json(name = "kategoriaNazov") val categoryName: String,
    @Json(name = "povodnaSpravaId") val originalMail: Long?
)
