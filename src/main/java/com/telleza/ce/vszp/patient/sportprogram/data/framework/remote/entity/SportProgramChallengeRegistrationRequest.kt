/*
 * Describes a JSON object with a Long id and two Boolean consent flags, each bound by Moshi to the
 * key named in its annotation.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportProgramChallengeRegistrationRequest(
    @Json(name = "vyzvaId")
    val id: Long,
    @Json(name = "suhlasSMenomPrezyvkou")
    val nickNameAgreement: Boolean,
    @Json(name = "suhlasSoSutaznymiPodmienkami")
    val competitiveConditionsAgreement: Boolean
)
