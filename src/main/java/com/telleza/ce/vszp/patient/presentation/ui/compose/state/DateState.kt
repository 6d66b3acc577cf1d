/*
 * A date text field that leaves its validity to isDateValid, using its canBeEmpty and
 * currentDateAllowed flags.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

import com.telleza.ce.vszp.patient.presentation.R

class DateState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = "",
    private val canBeEmpty: Boolean = true,
    private val currentDateAllowed: Boolean = true
) : TextFieldState(
    error = ValidatorResIdError(R.string.invalid_date),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
) {

    override fun isValid(): Boolean {
        return isDateValid(text, currentDateAllowed, canBeEmpty)
    }

    override val validatorError: ValidatorError?
        get() {
        return if (showErrors()) {
            // While errors are shown, a blank required field gets the missing-date message instead
            // of the generic invalid-date error; when showErrors is false, no error is exposed at
            // all.
            if (!canBeEmpty && text.isBlank()) {
                ValidatorResIdError(R.string.error_missing_date)
            } else error
        } else null
    }
}
