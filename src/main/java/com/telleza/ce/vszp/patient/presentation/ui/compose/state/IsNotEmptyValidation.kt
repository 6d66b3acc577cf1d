/*
 * Rejects blank input, including whitespace-only text, as TextFieldEmpty with the given error.
 * Anything else succeeds and carries the input untrimmed, so other validators can parse it
 * further.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R

open class IsNotEmptyValidation(
    protected val error: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty)
) : TextFieldValidation<String> {
    override fun validate(input: String): TextFieldValidationOutput<String> {
        return if (input.isBlank()) {
            TextFieldValidationOutput.TextFieldEmpty(error)
        } else {
            TextFieldValidationOutput.TextFieldValidationSuccess(input)
        }
    }
}
