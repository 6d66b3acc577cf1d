/*
 * Maps an insured person's JSON record to named Kotlin properties using Moshi. Each key is
 * renamed, and all five values are required and non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuredUserResponse (
    @Json(name = "cas") val timestamp: Long,
    @Json(name = "poistenecId") val insuredUserId: Long,
    @Json(name = "stav") val insuranceState: String,
    @Json(name = "kodUrovenPoskytZSSK") val insuranceLevelCode: String,
    @Json(name = "textUrovenPoskytZSSK") val insuranceLevelDescription: String
)
