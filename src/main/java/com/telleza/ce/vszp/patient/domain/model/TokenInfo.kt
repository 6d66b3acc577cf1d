/*
 * Pairs a token string with its expiry, kept as an unparsed string.
 */
package com.telleza.ce.vszp.patient.domain.model

data class TokenInfo(
    val token: String,
    val expiresAt: String
)
