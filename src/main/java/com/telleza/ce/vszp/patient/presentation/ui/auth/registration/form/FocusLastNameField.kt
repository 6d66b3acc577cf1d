package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Focuses the last name field.
 */
suspend fun focusLastNameField(lastNameState: TextFieldState) = lastNameState.requestFocus()
