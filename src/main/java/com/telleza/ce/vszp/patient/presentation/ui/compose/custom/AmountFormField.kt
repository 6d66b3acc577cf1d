/*
 * Describes a form field for non-negative amounts that accept decimals and use the number
 * keyboard. The caller supplies the TextFieldState, and StrictNumberFormField receives the display
 * formatting and the sign and decimal settings.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.AmountVisualTransformation
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Only state, isRequired and labelRes have no default, so the field is editable, enabled and
 * unpadded unless the caller says otherwise.
 */
class AmountFormField(
    override val state: TextFieldState,
    override val isRequired: Boolean,
    override val labelRes: Int?,
    override val readOnly: Boolean = false,
    override val isEnabled: Boolean = true,
    override val modifier: Modifier = Modifier,
    override val paddingValues: PaddingValues = PaddingValues(),
) : StrictNumberFormField() {
    /**
     * Each read builds a new AmountVisualTransformation.
     */
    override val visualTransformation: VisualTransformation
        get() = AmountVisualTransformation()

    override val keyboardType: KeyboardType
        get() = KeyboardType.Number
    override val canBeNegative: Boolean
        get() = false
    override val hasDecimalEnabled: Boolean
        get() = true
}
