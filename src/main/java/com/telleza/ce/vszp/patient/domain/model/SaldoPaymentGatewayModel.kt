/*
 * Pairs a payment gateway URL with a data string, as an immutable value.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SaldoPaymentGatewayModel(
    val paymentGatewayUrl: String,
    val data: String
)
