/*
 * Carries one recovery record parsed from JSON through Moshi; only firstPositiveDate is required,
 * and every other field may be null or absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CovidRecoveryResponse(
    val certIssuer: String?,
    val certificateId: String?,
    val country: String?,
    val diseaseAgentTargeted: String?,
    val firstPositiveDate: Long,
    val validFrom: Long?,
    val validTo: Long?
)
