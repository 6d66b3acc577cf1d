/*
 * Holds one benefit refund request and maps each Kotlin property to its JSON key for Moshi. Only
 * idMember, userVszpId and attachments may be null or absent, and every other field is required.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitRequestRefundRequest(
    @Json(name = "benefitKod") val benefitCode: String,
    @Json(name = "clenId") val idMember: Long?,
    @Json(name = "datumUhrady") val paymentDateInMillis: Long,
    @Json(name = "druhPenazenky") val walletType: String,
    @Json(name = "poistenecId") val userVszpId: Long?,
    @Json(name = "pzsIco") val pzsIco: String,
    @Json(name = "rok") val year: Int,
    @Json(name = "sumaPozadovana") val requestedAmount: Double,
    @Json(name = "sumaUhradena") val paidAmount: Double,
    @Json(name = "prilohy") val attachments: List<BenefitRequestAttachmentRequest>?
)
