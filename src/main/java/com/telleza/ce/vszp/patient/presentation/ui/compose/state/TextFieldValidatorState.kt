/*
 * Text field state that reads and writes a caller-owned MutableState and takes its validity from a
 * TextFieldStateValidator.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

open class TextFieldValidatorState(
    state: MutableState<String>,
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    private val validator: TextFieldStateValidator
) : TextFieldState(
    validator = { input -> validator.validate(text = input) == null },
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    stringState = state
) {

    // Runs the validator again on the current text, so the shown error is whichever check fails
    // first; the base error stays null.
    override val validatorError: ValidatorError?
        get() = if (showErrors()) validator.validate(text = text) else null
}
