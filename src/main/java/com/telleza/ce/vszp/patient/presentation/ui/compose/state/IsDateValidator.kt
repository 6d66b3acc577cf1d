/*
 * Turns field text into a LocalDate. IsNotEmptyValidation rejects blank input first. The text is
 * then parsed with the given formatter, or with ISO yyyy-MM-dd when the formatter is null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

open class IsDateValidator(
    protected val formatter: DateTimeFormatter? = DateTimeFormatter.ofPattern("d.M.yyyy")
        .withLocale(Locale.forLanguageTag("SK")),
    protected val error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty)
) : TextFieldValidation<LocalDate> {

    private val isEmptyValidator = IsNotEmptyValidation(emptyStringError)

    override fun validate(input: String): TextFieldValidationOutput<LocalDate> {
        // Empty and error results are returned unchanged, which keeps the emptiness error separate
        // from the parse error.
        return isEmptyValidator.validate(input).let { output ->
            when (output) {
                is TextFieldValidationOutput.TextFieldEmpty,
                is TextFieldValidationOutput.TextFieldValidationError -> return output

                is TextFieldValidationOutput.TextFieldValidationSuccess<String> -> {
                    return try {
                        // The default pattern expects day, month and year separated by dots, so
                        // ISO-style text with hyphens fails it.
                        TextFieldValidationOutput.TextFieldValidationSuccess(
                            LocalDate.parse(
                                output.value,
                                formatter ?: DateTimeFormatter.ISO_LOCAL_DATE
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception from parsing, such as unparsable text or an impossible
                        // calendar date, yields the configured error.
                        TextFieldValidationOutput.TextFieldValidationError(error)
                    }
                }
            }
        }
    }
}
