/*
 * Tracks one editor field's text, cursor, focus and dirty flags, and decides when to show a
 * validation error. onFocusChange marks the field as focused-dirty the first time it gains focus.
 * Errors show only when the text is empty and the field has been focused at least once, so an
 * untouched field stays clean.
 */
package com.telleza.onboarding.ui.screen.summary.edit.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The state class for summary editor fields.
 */
class SummaryEditFieldState(private val focusRequest: () -> FocusRequester, startingText: String = "") {
    // --- State + queries

    var textFieldValue by mutableStateOf(TextFieldValue(startingText, selection = TextRange(startingText.length)))
    /**
     * This is a plain var, not Compose state, so setting it never triggers recomposition.
     */
    var isTextDirty = false
    var stringValue
        get() = textFieldValue.text
        set(value) {
            textFieldValue = textFieldValue.copy(text = value)
        }
    var isFocusedDirty by mutableStateOf(false)

    val isValid: Boolean get() = stringValue.isNotEmpty()

    var isFocused by mutableStateOf(false)
    /**
     * For example, empty text that was never focused gives false, and the same text after one
     * focus gives true.
     */
    fun showErrors(): Boolean = !isValid && isFocusedDirty

    // --- Listeners

    fun onTextChanged() {
        isTextDirty = true
    }

    fun onFocusChange(focused: Boolean) {
        isFocused = focused

        if (focused) {
            isFocusedDirty = true
        } else {
            // When focus is lost, the cursor moves to the end of the text, so "Main" gets
            // selection 4.
            textFieldValue = textFieldValue.copy(selection = TextRange(textFieldValue.text.length))
        }
    }

    // --- FocusRequester

    internal val focusRequester: FocusRequester get() = focusRequest()
}
