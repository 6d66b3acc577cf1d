/*
 * Describes one waiting list detail record as an immutable Moshi data class. Each @Json annotation
 * ties a JSON key from the server to an English-named Kotlin property.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingListDetailResponse(
    @Json(name = "id") val id: String,
    @Json(name = "idPoistenca") val userVszpId: Long?,
    @Json(name = "datumCasZaznamenaniaStavu") val recorderStateDateTime: Long?,
    @Json(name = "casVyhotoveniaNavrhu") val proposalCreatingTime: String?,
    @Json(name = "datumVyhotoveniaNavrhuNaPlanZS") val proposalCreatingDate: Long?,
    @Json(name = "datumPrekroceniaLehotycasovejDostupnostiUZS") val expiryDate: Long?,
    @Json(name = "identifikatorNavrhu") val proposalId: String?,
    @Json(name = "kodDiagnozy") val diagnosisCode: String?,
    @Json(name = "kodLekaraVytvarajucehoNavrh") val doctorCode: String?,
    @Json(name = "kodOdbornostiLekaraVytvarajucehoNavrh") val doctorExpertiseCode: String?,
    @Json(name = "nazovOdbornostiLekaraVytvarajucehoNavrh") val expertiseName: String?,
    @Json(name = "predpokladanyDatumPoskytnutiaPlanZS") val plannedCareDate: String?,
    @Json(name = "kodPlanovanejMedicinskejSluzby") val plannedMedicalServiceCode: String?,
    @Json(name = "nazovPlanovanejMedicinskejSluzby") val plannedMedicalServiceName: String?,
    @Json(name = "kodPZSVytvarajucehoNavrh") val creatingProposalHealthServiceProviderCode: String?,
    @Json(name = "nazovPZSVytvarajucehoNavrh") val creatingProposalHealthServiceProviderName: String?,
    @Json(name = "menoAPriezviskoLekaraVytvarajucehoNavrh") val doctorFullName: String?,
    @Json(name = "nazovDiagnozy") val diagnosisName: String?,
    @Json(name = "suhlasPoistencaSPredpokladanymDatumomPlanZS") val consentOfTheInsuredWithDate: Int?,
    @Json(name = "telefonPoistenca") val phone: String?,
    @Json(name = "emailPoistenca") val email: String?,
    @Json(name = "stavyVszpNavrhuNaPlanZS") val history: List<StateHistoryItemResponse>?,
)
