package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Request focus on the login email field.
 */
suspend fun focusLoginEmailField(loginEmailState: TextFieldState) = loginEmailState.requestFocus()
