/*
 * Holds one record from a JSON response, with Moshi mapping each JSON key onto an English-named
 * Kotlin property through its @Json name. Properties typed nullable become null when their key is
 * absent or null. The others must be present.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lists(
    @Json(name = "id") val id: Long,
    @Json(name = "poistenecId") val insurerId: Long?,
    @Json(name = "meno") val name: String,
    @Json(name = "priezvisko") val surname: String,
    @Json(name = "priznakSpravca") val isAdministrator: Boolean,
    @Json(name = "priznakVlastnikKonta") val isAccountOwner: Boolean,
    @Json(name = "priznakMojeDieta") val isMyChild: Boolean,
    @Json(name = "stavKod") val stateCode: String,
    @Json(name = "stav") val state: String,
    @Json(name = "stavPrihlaskyKod") val stateApplicationCode: String?,
    @Json(name = "stavPrihlasky") val stateApplication: String?,
    @Json(name = "stavPoisteniaKod") val stateInsuranceCode: String?,
    @Json(name = "stavPoistenia") val stateInsurance: String?,
    @Json(name = "datumPridania") val dateOfAddition: Long,
    @Json(name = "akciaPotvrdit") val confirmationAction: Boolean,
    @Json(name = "akciaOdobrat") val removeAction: Boolean,
    @Json(name = "prislusnostSkupina") val affiliationGroup: Boolean,
    @Json(name = "menoSpravca") val administratorName: String?,
    @Json(name = "priezviskoSpravca") val administratorSurname: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "identifikatorSkupiny") val groupIdentification: Int,
    @Json(name = "priznakAkciaPoistenie") val isInsuranceAction: Boolean?,
    @Json(name = "textDetail") val textDetail: String?,
    @Json(name = "sumaClen") val memberAmount: Double?,
    @Json(name = "datumUkoncenia") val dateOfTermination: Long?,
    @Json(name = "sumaZdielatelna") val shareableAmount: Double?
)
