/*
 * Three optional new-card fields, each bound by Moshi to the JSON name in its @Json annotation.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewInsuranceCard (
    @Json(name = "idPreukaz")
    val insurerCardId: Long?,
    @Json(name = "pobocka")
    val branch: String?,
    @Json(name = "expozitura")
    val expo: String?
)
