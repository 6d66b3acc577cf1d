/*
 * A confirm-password field whose validity is recomputed from its own text and the linked
 * passwordState each time isValid runs, so editing the first field changes this result too.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

import com.telleza.ce.vszp.patient.presentation.R

class ConfirmPasswordState(
    private val passwordState: TextFieldState,
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = ""
) : TextFieldState(
    error = ValidatorResIdError(R.string.error_passwords_do_not_match),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText

) {

    override fun isValid() = passwordAndConfirmationValid(passwordState.text, text)

}
