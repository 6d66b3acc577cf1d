package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the password field.
 */
suspend fun focusPasswordField(passwordState: TextFieldState) = passwordState.requestFocus()
