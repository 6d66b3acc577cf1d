package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the phone number field.
 */
suspend fun focusPhoneNumberField(phoneNumberState: TextFieldState) =
    phoneNumberState.requestFocus()
