/*
 * Adds a comparison with comparedAmount to the plain amount check: errors and empty results from
 * the parent are passed through unchanged, and only a successfully parsed value is compared using
 * compareType.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R

open class CompareAmountValidator(
    protected val compareType: ValidatorCompareType,
    protected open val comparedAmount: Double?,
    error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty),
) : IsAmountValidator(error, emptyStringError) {

    override fun validate(input: String): TextFieldValidationOutput<Double> {
        return when (val amountValidation = super.validate(input)) {
            is TextFieldValidationOutput.TextFieldValidationError,
            is TextFieldValidationOutput.TextFieldEmpty -> amountValidation
            is TextFieldValidationOutput.TextFieldValidationSuccess -> {
                // A null comparedAmount skips the comparison, so any parsed amount succeeds.
                comparedAmount?.let {
                    val validInputRange = when (compareType) {
                        // Example: with comparedAmount 10.0, input 10 fails this case with error
                        // while 10.5 succeeds, and the OrSame variant accepts both.
                        ValidatorCompareType.InputGreaterThenComparedValue -> amountValidation.value > it
                        ValidatorCompareType.InputGreaterOrSameAsComparedValue -> amountValidation.value >= it
                        ValidatorCompareType.InputLesserThenCompareDate -> amountValidation.value < it
                        ValidatorCompareType.InputLesserOrSameAsCompareDate -> amountValidation.value <= it
                    }

                    if (validInputRange) {
                        amountValidation
                    } else {
                        TextFieldValidationOutput.TextFieldValidationError(error)
                    }
                } ?: amountValidation
            }
        }
    }
}
