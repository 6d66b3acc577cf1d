/*
 * Validates an IBAN typed with or without spaces. Whitespace is removed first, and empty text
 * passes only when allowed. The text must then have at least 15 characters and start with two
 * letters and a digit. For SK it must be exactly 24 characters long, and any other country code
 * needs nothing more.
 */
@file:JvmName("IbanStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

private const val COUNTRY_CODE_SLOVAKIA = "SK"

private const val IBAN_MIN_SIZE = 15

private const val IBAN_SIZE_SLOVAKIA = 24

fun isIbanValid(formattedIban: String, canBeEmpty: Boolean): Boolean {
    val iban = formattedIban.filter { !it.isWhitespace() }

    if (canBeEmpty && iban.isEmpty()) return true
    if (iban.length < IBAN_MIN_SIZE) return false

    // The prefix is taken from the text as typed. The length check above guarantees that it has at
    // least three characters.
    val countryCode = formattedIban.substring(0, 3)

    // The first two characters must be letters (country code), the third a digit
    val countryCodeBuilder = StringBuilder()
    countryCode.forEachIndexed { index, ch ->
        if (index == countryCode.length - 1) {
            if (!ch.isDigit()) return false
        } else if (index < countryCode.length - 1) {
            if (ch.isLetter().not()) return false
            countryCodeBuilder.append(ch)
        }
    }

    // Uppercasing lets a lowercase sk prefix still get the 24-character rule, so a stripped SK
    // IBAN of 24 characters passes and one of 23 fails.
    return when (countryCodeBuilder.toString().uppercase()) {
        COUNTRY_CODE_SLOVAKIA -> {
            iban.length == IBAN_SIZE_SLOVAKIA
        }

        else -> true
    }
}
