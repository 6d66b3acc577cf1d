package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the identification number field.
 */
suspend fun focusIdentificationNumberField(identificationNumberState: TextFieldState) =
    identificationNumberState.requestFocus()
