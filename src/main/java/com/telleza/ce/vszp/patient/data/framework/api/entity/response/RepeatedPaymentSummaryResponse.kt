/*
 * Wraps the consent list together with a required consent-record flag; the list itself may be
 * absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatedPaymentSummaryResponse(
    @Json(name = "priznakEvidenciaSuhlasu")
    val evidenceOfConsent: Boolean,

    @Json(name = "suhlasy")
    val consents: List<RepeatPaymentConsentResponse>?
)
