/*
 * Pairs a TokenInfo with a non-null phone number string.
 */
package com.telleza.ce.vszp.patient.domain.model

data class ContactUsModel(
    val tokenInfo: TokenInfo,
    val phoneNumber: String
)
