/*
 * Describes a legal representative reply: a required infoMessage and an eSluzby list that may be
 * null or absent. Moshi reads it through its own adapter.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalRepresentativeResponse(
    @Json(name = "infoMessage")
    val infoMessage: String,
    @Json(name = "eSluzby")
    val eServices: List<EServicesItemResponse>?
)
