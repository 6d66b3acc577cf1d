/*
 * Parses field text as a Double after IsNotEmptyValidation has rejected blank input. It returns
 * the parsed value on success and the given error when the text is not a number.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R

open class IsDoubleValidation(
    protected val error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty)
) : TextFieldValidation<Double> {

    private val isEmptyValidation = IsNotEmptyValidation(emptyStringError)

    override fun validate(input: String): TextFieldValidationOutput<Double> {
        // The original input is parsed, so 12.5 gives 12.5, while 12,5 with a comma fails with
        // error.
        return isEmptyValidation.validate(input).let { output ->
            when (output) {
                is TextFieldValidationOutput.TextFieldEmpty,
                is TextFieldValidationOutput.TextFieldValidationError -> output

                is TextFieldValidationOutput.TextFieldValidationSuccess ->
                    input.toDoubleOrNull()?.let { amount ->
                        TextFieldValidationOutput.TextFieldValidationSuccess(amount)
                    } ?: TextFieldValidationOutput.TextFieldValidationError(error)
            }
        }
    }
}
