/*
 * An end-date field checked by isDateToValid against the current text of the linked firstDate
 * state, so it may not come before that date, and future dates are rejected unless
 * canBeSetInTheFuture is true.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

import com.telleza.ce.vszp.patient.presentation.R

class DateToState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = "",
    private val canBeSetInTheFuture: Boolean = false,
    private val canBeEmpty: Boolean = true,
    private val firstDate: DateState
) : TextFieldState(
    error = ValidatorResIdError(R.string.invalid_date),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
) {

    override fun isValid(): Boolean {
        return isDateToValid(text, firstDate.text, canBeEmpty, canBeSetInTheFuture)
    }

    override val validatorError: ValidatorError?
        get() {
        return if (showErrors()) {
            // As in DateState, a blank required field gets the missing-date message and every
            // other failure gets the invalid-date one.
            if (!canBeEmpty && text.isBlank()) {
                ValidatorResIdError(R.string.error_missing_date)
            } else error
        } else null
    }
}
