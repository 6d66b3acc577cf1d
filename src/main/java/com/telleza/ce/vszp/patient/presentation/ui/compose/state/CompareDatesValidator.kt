/*
 * Parses a date through the parent date validator and then checks it against the fixed
 * compareDate, with parse errors and empty input returned as they are. The default formatter reads
 * day, month and year separated by dots, without zero padding, using a Slovak locale.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

open class CompareDatesValidator(
    protected val compareDate: LocalDate,
    protected val compareType: ValidatorCompareType,
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d.M.yyyy")
        .withLocale(Locale.forLanguageTag("SK")),
    error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty),
) : IsDateValidator(formatter, error, emptyStringError) {

    override fun validate(input: String): TextFieldValidationOutput<LocalDate> {
        // amountValidation holds a LocalDate result here, despite its name.
        return when (val amountValidation = super.validate(input)) {
            is TextFieldValidationOutput.TextFieldValidationError,
            is TextFieldValidationOutput.TextFieldEmpty -> amountValidation
            is TextFieldValidationOutput.TextFieldValidationSuccess -> {
                val validInputRange = when (compareType) {
                    ValidatorCompareType.InputGreaterThenComparedValue ->
                        amountValidation.value.isAfter(compareDate)
                    // The OrSame cases negate isBefore or isAfter so that an input equal to
                    // compareDate passes, whereas the same input fails
                    // InputGreaterThenComparedValue and InputLesserThenCompareDate.
                    ValidatorCompareType.InputGreaterOrSameAsComparedValue ->
                        !amountValidation.value.isBefore(compareDate)
                    ValidatorCompareType.InputLesserThenCompareDate ->
                        amountValidation.value.isBefore(compareDate)
                    ValidatorCompareType.InputLesserOrSameAsCompareDate ->
                        !amountValidation.value.isAfter(compareDate)
                }

                if (validInputRange) {
                    amountValidation
                } else {
                    // A failed comparison drops the parsed date and returns only the error, so
                    // callers see no value for an out-of-range date.
                    TextFieldValidationOutput.TextFieldValidationError(error)
                }
            }
        }
    }
}
