/*
 * Carries the SOS card payload: seven non-null properties, each bound by @Json to its own JSON
 * key, with two typed lists, read and written by SosCardRequestJsonAdapter.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SosCardRequest(
    @Json(name = "krvnaSkupina") val bloodType: String,
    @Json(name = "lieky") val medications: String,
    @Json(name = "alergie") val allergies: String,
    @Json(name = "chronickeChoroby") val chronicDiseases: String,
    @Json(name = "nudzoveKontakty") val emergencyContacts: List<EmergencyContactRequest>,
    @Json(name = "lekariKontakty") val doctors: List<DoctorContactRequest>,
    @Json(name = "poznamka") val note: String
)
