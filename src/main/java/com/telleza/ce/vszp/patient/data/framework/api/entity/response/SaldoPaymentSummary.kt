/*
 * Holds one saldo payment summary as read from JSON; only the data-unavailable flag is
 * non-nullable, and date, payer id, payer flag, gateway flag and sum may each be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated("We should use @see[SaldoSummaryResponse]")
@JsonClass(generateAdapter = true)
data class SaldoPaymentSummary(
    @Json(name = "datum") val date: Long?,
    @Json(name = "platitelId") val nickname: Long?,
    @Json(name = "priznakNedostupneData") val isDataUnabailable: Boolean,
    @Json(name = "priznakPlatitel") val isPayer: Boolean?,
    @Json(name = "priznakPlatobnaBranaNedostupna") val isPaymentGateUnavailable: Boolean?,
    @Json(name = "suma") val sum: Double?,
)
