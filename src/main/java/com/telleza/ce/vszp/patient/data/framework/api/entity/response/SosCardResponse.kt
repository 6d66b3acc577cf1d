/*
 * SosCardResponse holds an insured person's emergency card as read from the API, with JSON keys
 * mapped to the Kotlin property names. Only insuredId is non-nullable. Every other field,
 * including both contact lists, may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SosCardResponse(
    @Json(name = "poistenecId") val insuredId: Long,
    @Json(name = "krvnaSkupina") val bloodType: String?,
    @Json(name = "lieky") val medications: String?,
    @Json(name = "alergie") val allergies: String?,
    @Json(name = "chronickeChoroby") val chronicDiseases: String?,
    @Json(name = "nudzoveKontakty") val emergencyContacts: List<EmergencyContactResponse>?,
    @Json(name = "lekariKontakty") val doctors: List<DoctorContactResponse>?,
    @Json(name = "poznamka") val note: String?,
)
