/*
 * Contract for one check that parses field text into a typed result.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

interface TextFieldValidation<T> {
    fun validate(input: String): TextFieldValidationOutput<T>
}
