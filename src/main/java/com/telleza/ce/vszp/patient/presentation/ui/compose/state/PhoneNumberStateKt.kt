/*
 * A phone number is accepted only if it fully matches both PhoneNumberState.PATTERN and
 * BE_PATTERN.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

internal fun isPhoneNumberValid(phoneNumber: String, canBeEmpty: Boolean) =
    when {
        // Blank text with canBeEmpty false is not rejected here. It falls through to the pattern
        // checks.
        phoneNumber.isBlank() && canBeEmpty -> true
        !PhoneNumberState.PATTERN.matcher(phoneNumber)
            .matches() -> false
        !PhoneNumberState.BE_PATTERN.matcher(phoneNumber)
            .matches() -> false
        else -> true
    }
