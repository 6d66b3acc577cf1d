/*
 * Describes one waiting-list entry for reading with Moshi, binding each Kotlin property through
 * @Json to a Slovak JSON key.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi generate an adapter for this class. Only id is non-null, so a
 * missing or null id fails parsing, while any other key may be absent. plannedCareDate is read as
 * a Long here, unlike the String the detail adapter reads for the same key.
 */
@JsonClass(generateAdapter = true)
data class WaitingListItemResponse(
  @Json(name = "id") val id: String,
  @Json(name = "idPoistenca") val userVszpId: Long?,
  @Json(name = "aktualnyStavVszpKod") val currentProposalStateCode: String?,
  @Json(name = "aktualnyStavVszpNazov") val currentProposalStateName: String?,
  @Json(name = "identifikatorNavrhu") val currentProposalId: String?,
  @Json(name = "kodPlanovanejMedicinskejSluzby") val medicalServiceCode: String?,
  @Json(name = "nazovPlanovanejMedicinskejSluzby") val medicalServiceName: String?,
  @Json(name = "kodPZSVytvarajucehoNavrh") val healthCareProviderCode: String?,
  @Json(name = "nazovPZSVytvarajucehoNavrh") val healthCareProviderName: String?,
  @Json(name = "kratkaInstrukciaPrePoistenca") val shortInstruction: String?,
  @Json(name = "predpokladanyDatumPoskytnutiaPlanZS") val plannedCareDate: Long?,
)
