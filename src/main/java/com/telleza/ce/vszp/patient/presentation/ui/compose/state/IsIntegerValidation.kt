/*
 * Parses field text as a base-10 Int. Blank input is rejected first as TextFieldEmpty, and other
 * text that does not parse is rejected as TextFieldValidationError.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

open class IsIntegerValidation(
    protected val error: ValidatorError
) : TextFieldValidation<Int> {

    /**
     * This is built with the same error, so blank and non-numeric input show the same message.
     */
    private val isEmptyValidation = IsNotEmptyValidation(error)

    override fun validate(input: String): TextFieldValidationOutput<Int> {
        // Text such as 1.5, or a value beyond the Int range, gives null here and becomes the
        // error.
        return isEmptyValidation.validate(input).let { output ->
            when (output) {
                is TextFieldValidationOutput.TextFieldEmpty,
                is TextFieldValidationOutput.TextFieldValidationError -> output

                is TextFieldValidationOutput.TextFieldValidationSuccess ->
                    input.toIntOrNull(10)?.let { amount ->
                        TextFieldValidationOutput.TextFieldValidationSuccess(amount)
                    } ?: TextFieldValidationOutput.TextFieldValidationError(error)
            }
        }
    }
}
