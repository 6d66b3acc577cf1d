/*
 * Holds the state of an IBAN field: the text is read and written through IbanDelegate, and
 * validation runs isIbanValid with the canBeEmpty flag. The error shown depends on showErrors()
 * from TextFieldState and on whether blank text is allowed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class IbanState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    private val canBeEmpty: Boolean = false,
    startingText: String = ""
) : TextFieldState(
    validator = { text ->
        isIbanValid(text, canBeEmpty)
    },
    error = ValidatorResIdError(R.string.iban_is_invalid),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
) {
    override var text: String by IbanDelegate(startingText)

    override val validatorError: ValidatorError?
        get() {
        return if (showErrors()) {
            when {
                // Blank text is checked before the general error so that an empty required field
                // reads as missing rather than malformed. isIbanValid rejects it too, because
                // blank text is under 15 characters.
                !canBeEmpty && text.isBlank() -> ValidatorResIdError(R.string.iban_is_required)
                else -> error
            }
        } else {
            null
        }
    }
}
