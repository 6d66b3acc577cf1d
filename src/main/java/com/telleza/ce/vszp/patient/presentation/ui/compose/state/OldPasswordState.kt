/*
 * Holds the current-password field. It replaces the generic message with a specific
 * empty-old-password message when the field is required and blank. In every other case it defers
 * to PlainTextState's choice of messages. canBeEmpty is passed to the parent too, so validity and
 * messages follow the same rule.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class OldPasswordState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    val canBeEmpty: Boolean = false,
    startingText: String = ""
) : PlainTextState(
    focusRequester = focusRequester,
    intoViewRequester = intoViewRequester,
    canBeEmpty = canBeEmpty,
    startingText = startingText
) {
    override val validatorError: ValidatorError?
        get() = if (showErrors()) {
            // isBlank is true for whitespace-only text, so "   " also gets the empty-old-password
            // message.
            if (!canBeEmpty && text.isBlank()) {
                ValidatorResIdError(R.string.error_empty_old_password)
            } else {
                super.validatorError
            }
        } else {
            null
        }
}
