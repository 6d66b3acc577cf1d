package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the confirm password field.
 */
suspend fun focusConfirmPasswordField(confirmPasswordState: TextFieldState) =
    confirmPasswordState.requestFocus()
