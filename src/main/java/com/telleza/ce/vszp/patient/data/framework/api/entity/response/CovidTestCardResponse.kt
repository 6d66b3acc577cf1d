/*
 * Carries one test record parsed from JSON through Moshi; collectionDate is the only required
 * field, and resultDate and every text field may be null or absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CovidTestCardResponse(
    val certIssuer: String?,
    val certificateId: String?,
    val collectionDate: Long,
    val country: String?,
    val diseaseAgentTargeted: String?,
    val naaTestName: String?,
    val ratTestNameManufacturer: String?,
    val resultDate: Long?,
    val testType: String?,
    val testingCentre: String?
)
