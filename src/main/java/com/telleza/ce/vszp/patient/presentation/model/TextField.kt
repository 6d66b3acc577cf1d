/*
 * Pairs a validation type and a keyboard type with a TextFieldState, and exposes that state's text
 * as a plain property.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.ui.text.input.KeyboardType

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

data class TextField(
    val validationType: FieldTypeValidationType,
    val keyboardType: KeyboardType,
    val textFieldState: TextFieldState
) {

    /**
     * There is no backing field, so copies made with copy() share the same textFieldState and see
     * the same text.
     */
    var text: String
        get() {
            return textFieldState.text
        }
        set(value) {
            textFieldState.text = value
        }

}
