/*
 * Holds the saldo summary from the same six JSON keys as SaldoPaymentSummary plus
 * povolenaOpakovanaPlatba; isDataUnavailable is the only property that cannot be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaldoSummaryResponse(
    @Json(name = "priznakNedostupneData") val isDataUnavailable: Boolean,
    @Json(name = "priznakPlatitel") val isPayer: Boolean?,
    @Json(name = "suma") val amount: Double?,
    @Json(name = "datum") val date: Long?,
    @Json(name = "platitelId") val payerId: Long?,
    @Json(name = "priznakPlatobnaBranaNedostupna") val isPaymentGatewayUnavailable: Boolean?,
    @Json(name = "povolenaOpakovanaPlatba") val isRecurrentPaymentAvailable: Boolean?
)
