/*
 * Models the user's general-information payload as a data class that Moshi parses. Each property
 * maps a Slovak JSON key, given by @Json, to an English Kotlin name. Because generateAdapter is
 * true, Moshi's code generation builds the adapter at compile time instead of using reflection.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Six non-null properties must be present and non-null in the JSON or parsing fails: dateOfBirth,
 * name, insuredUserId, surname, personalBirthId and subjectId. The nullable ones have no defaults,
 * so an absent key leaves them null.
 */
@JsonClass(generateAdapter = true)
data class UserGeneralInfoResponse(
    @Json(name = "bezSposobilosti") val isIncompetent: Boolean?,
    @Json(name = "cipovyOp") val hasChipInIdCard: Boolean?,
    @Json(name = "datumNarodenia") val dateOfBirth: Long,
    @Json(name = "ico") val citizenIdentificationNumber: String?,
    @Json(name = "kodPobockaPlatitela") val payerBranchCode: String?,
    @Json(name = "kodPobockaPoistenca") val insuredUserBranchCode: String?,
    @Json(name = "meno") val name: String,
    @Json(name = "nazovPlatitela") val nameOfPayer: String?,
    @Json(name = "neplatic") val isRegisteredAsNotPaying: Boolean?,
    @Json(name = "platitelId") val idOfPayer: Long?,
    @Json(name = "pohlavie") val gender: GenderResponse?,
    @Json(name = "poistenecId") val insuredUserId: Long,
    @Json(name = "priezvisko") val surname: String,
    @Json(name = "rodneCislo") val personalBirthId: String,
    @Json(name = "rodnePriezvisko") val birthSurname: String?,
    @Json(name = "stavPoistenosti") val stateOfInsurance: String?,
    @Json(name = "subjektId") val subjectId: Long,
    @Json(name = "titulPredMenom") val titleBeforeName: String?,
    @Json(name = "titulZaMenom") val titleAfterName: String?,
    @Json(name = "vs") val bankConnectionVariableSymbol: String?,
    @Json(name = "nemaNarokNaPreukaz") val hasNotClaimForIdCard: Boolean?,
)
