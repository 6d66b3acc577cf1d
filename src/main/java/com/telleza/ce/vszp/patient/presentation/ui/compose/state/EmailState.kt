/*
 * An email field whose validator lambda calls the top-level isValid with canBeEmpty. Its text
 * lives in the given MutableState, which defaults to a new one seeded from startingText.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

import com.telleza.ce.vszp.patient.presentation.R

class EmailState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    canBeEmpty: Boolean = false,
    startingText: String = "",
    state: MutableState<String> = mutableStateOf(startingText)
) : TextFieldState(
    validator = { email: String -> isValid(email, canBeEmpty) },
    error = ValidatorResIdError(R.string.email_has_bad_format),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    stringState = state
) {
    override val validatorError: ValidatorError?
        get() {
        return if (showErrors()) {
            // Empty text maps to the empty-email message whatever canBeEmpty is, and any other
            // text defers to the parent's error.
            if (text.isEmpty()) {
                ValidatorResIdError(R.string.email_is_empty)
            } else super.validatorError
        } else null
    }

}
