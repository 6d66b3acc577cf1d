package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

/**
 * One certificate; only the part named by certificateType is expected to be present.
 */
@JsonClass(generateAdapter = true)
data class CovidCertificateResponse(
    val certificateId: String,
    val certificateType: CovidCertificateType,
    val certificateValidFrom: Long,
    val certificateValidTo: Long,
    val isValid: Boolean?,
    val vaccination: CovidVaccinationCardResponse?,
    val recovery: CovidRecoveryResponse?,
    val test: CovidTestCardResponse?
)
