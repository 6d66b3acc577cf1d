/*
 * Suspends while the given field's state requests focus and shows its error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

internal suspend fun focusTextFieldWithError(textFieldState: TextFieldState) {
    textFieldState.requestFocusWithError()
}
