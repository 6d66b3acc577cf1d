/*
 * Checks one string against an ordered list of validations and returns the first failure's
 * ValidatorError, or null when every check passes or only reports empty input that is allowed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

class TextFieldStateValidator(
    private val canBeEmpty: Boolean = true,
    private val validations: List<TextFieldValidation<*>>
) {
    constructor(
        validation: TextFieldValidation<*>,
        canBeEmpty: Boolean = true
    ) : this(canBeEmpty, listOf(validation))

    fun validate(text: String): ValidatorError? {
        validations.forEach { textFieldValidation ->
            when (val output = textFieldValidation.validate(text)) {
                is TextFieldValidationOutput.TextFieldValidationError -> return output.error
                is TextFieldValidationOutput.TextFieldValidationSuccess -> {}
                is TextFieldValidationOutput.TextFieldEmpty -> if (!canBeEmpty) {
                    // With canBeEmpty true, an empty result is ignored and the loop moves on to
                    // the next validation.
                    return output.error
                }
            }
        }
        return null
    }
}
