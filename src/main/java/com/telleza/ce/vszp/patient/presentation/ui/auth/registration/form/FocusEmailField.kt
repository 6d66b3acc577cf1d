package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the email field.
 */
suspend fun focusEmailField(emailState: TextFieldState) = emailState.requestFocus()
