/*
 * Request body for a saldo payment: the payer id, the amount and the list of documents, sent under
 * the JSON keys platitelId, suma and doklady.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaldoPaymentRequest(
        @Json(name = "platitelId")
        val payerId: Long,
        @Json(name = "suma")
        val amount: Double,
        @Json(name = "doklady")
        val documents: List<SaldoPaymentDocumentItemRequest>
)
