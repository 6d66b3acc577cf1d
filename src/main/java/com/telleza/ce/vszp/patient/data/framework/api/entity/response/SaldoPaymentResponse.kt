/*
 * Carries the payment gateway URL and a list of name/value form fields, which is read from the
 * JSON key "formData" and exposed as data.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SaldoPaymentResponse(
    @Json(name = "paymentGatewayUrl")
    val paymentGatewayUrl: String,
    @Json(name = "formData")
    val data: List<SaldoPaymentFormDataResponse>,
)
