/*
 * Adapts a lambda that returns an optional ValidatorError to TextFieldValidation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

class TextFieldCustomValidation(private val validation: (String) -> ValidatorError?) :
    TextFieldValidation<Any> {

    override fun validate(input: String): TextFieldValidationOutput<Any> {
        // A non-null error becomes TextFieldValidationError. A null result becomes success
        // carrying a new Any().
        return validation.invoke(input)?.let {
            TextFieldValidationOutput.TextFieldValidationError(it)
        } ?: TextFieldValidationOutput.TextFieldValidationSuccess(Any())
    }
}
