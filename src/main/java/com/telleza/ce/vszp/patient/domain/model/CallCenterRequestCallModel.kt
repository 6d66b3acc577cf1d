/*
 * Carries a phone number with a token and that token's expiration text.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CallCenterRequestCallModel(
    val tokenExpiration: String,
    val phoneNumber: String,
    val token: String
)
