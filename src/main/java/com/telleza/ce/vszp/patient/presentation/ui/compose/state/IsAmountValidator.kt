/*
 * Parses amounts as Double through IsDoubleValidation, and by default uses the can-not-be-empty
 * message for blank input.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import com.telleza.ce.vszp.patient.presentation.R

open class IsAmountValidator(
    error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty)
) : IsDoubleValidation(error, emptyStringError)
