/*
 * Holds one health service provider entry from the remote API, mapping each Slovak JSON key to an
 * English Kotlin property through Moshi annotations. Nullable properties accept keys that are
 * absent or null in the payload, while non-nullable ones must be supplied.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time instead of using reflection. When
 * parsing, the generated adapter throws JsonDataException if any non-nullable property is missing
 * or null, such as id, codeNz, title, region or the flags canAuthenticateInPharmacy, eRecipeVszp
 * and isContractCreated. Nested lists and location are read through the adapters of their own
 * response types.
 */
@JsonClass(generateAdapter = true)
data class HealthServiceProviderItemResponse(

    @Json(name = "adresa") val address: String,
    @Json(name = "autentifikaciaVLekarni") val canAuthenticateInPharmacy: Boolean,
    @Json(name = "distance") val distance: Double?,
    @Json(name = "dodatocneInformacie") val additionalInformation: List<AdditionalInformationResponse>?,
    @Json(name = "druhZariadenia") val healthServiceKind: String?,
    @Json(name = "ereceptVszp") val eRecipeVszp: Boolean,
    @Json(name = "hodnotenia") val doctorRatings: List<DoctorRatingResponse>?,
    @Json(name = "hodnotenie") val rating: Double?,
    @Json(name = "hodnoteniePoznamka") val ratingNote: String?,
    @Json(name = "ico") val businessId: String?,
    @Json(name = "id") val id: String,
    @Json(name = "kodNZ") val codeNz: String,
    @Json(name = "kontaktneUdaje") val contactInformation: List<PharmacyContactInformationResponse>?,
    @Json(name = "kraj") val region: String,
    @Json(name = "location") val location: GeoPointResponse?,
    @Json(name = "nazov") val title: String,
    @Json(name = "obec") val city: String?,
    @Json(name = "odbornost") val expertise: String?,
    @Json(name = "odbornostSkupina") val expertiseGroup: String?,
    @Json(name = "odbornostKod") val expertiseCode: String?,
    @Json(name = "otvaracieHodiny") val openingHours: List<PharmacyHoursResponse>?,
    @Json(name = "flexibilneHodiny") val flexibleHours: List<PharmacyHoursResponse>?,
    @Json(name = "pocetHodnoteni") val ratingCount: Int?,
    @Json(name = "priznakOtvorene") val isOpened: Boolean?,
    @Json(name = "telefonnyKontakt") val phoneContact: String?,
    @Json(name = "typZariadenia") val healthServiceType: String,
    @Json(name = "typZariadeniaPopis") val healthServiceTypeDescription: String?,
    @Json(name = "zazmluvnenost") val isContractCreated: Boolean,
    @Json(name = "objednaniePoznamka") val onlineReservationNote: String?,
    @Json(name = "plateneObjednanie") val isOnlineReservationPaid: Boolean?

)
