package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.ui.text.input.KeyboardType

/**
 * Number form field accepting only number values, optionally allowing negative numbers or decimal input.
 */
abstract class StrictNumberFormField : EditableFormField() {

    /**
     * Numeric keyboard only; the onValueChanged filter below still strips any other characters.
     */
    override val keyboardType: KeyboardType
        get() = KeyboardType.Number

    abstract val canBeNegative: Boolean

    abstract val hasDecimalEnabled: Boolean

    /**
     * The getter builds a fresh lambda, so the flags below start cleared on every change and the
     * whole text is re-filtered. Example: "12,345" becomes "12.34" and "1.2.3" becomes "1.23".
     */
    override val onValueChanged: (String) -> Unit
        get() = { changedValue ->
            // Keeps only the first decimal point, a leading minus sign, and at most 2 digits after the decimal point
            var containsDecimal = false
            var containsNegative = false
            var valueAfterDecimalCount = 0
            state.text = changedValue.replace(",", ".").filterIndexed { index, char ->
                when {
                    hasDecimalEnabled && containsDecimal.not() && char == '.' -> {
                        containsDecimal = true
                        true
                    }
                    canBeNegative && containsNegative.not() && index == 0 && char == '-' -> {
                        containsNegative = true
                        true
                    }
                    // Digits before the point are unlimited; after two decimals every further
                    // digit is dropped.
                    char.isDigit() && valueAfterDecimalCount < 2 -> {
                        if (containsDecimal) valueAfterDecimalCount++
                        true
                    }
                    else -> {
                        return@filterIndexed false
                    }
                }
            }
        }
}
