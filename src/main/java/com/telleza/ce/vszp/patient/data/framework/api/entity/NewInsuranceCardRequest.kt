/*
 * Request body pairing a required change type and type with an optional current card, new card and
 * subject, under the JSON names given.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewInsuranceCardRequest(
    @Json(name = "typZmeny")
    val changeType: String,
    @Json(name = "typ")
    val type: String,
    @Json(name = "preukaz")
    val insuranceCard: InsuranceCard?,
    @Json(name = "novyPreukaz")
    val newInsuranceCard: NewInsuranceCard?,
    @Json(name = "subjekt")
    val subject: Subject?,
)
