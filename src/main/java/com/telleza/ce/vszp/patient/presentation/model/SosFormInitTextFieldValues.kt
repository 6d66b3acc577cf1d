/*
 * Pairs a field's validation type with a keyboard type, defaulting to plain text.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.ui.text.input.KeyboardType

data class SosFormInitTextFieldValues(
    val validationType: FieldTypeValidationType,
    val keyboardType: KeyboardType = KeyboardType.Text
)
