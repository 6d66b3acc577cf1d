/*
 * Holds the state of an identification-number field. It validates through isValid, which accepts
 * only 9 or 10 characters, and a failure carries the identification-number format error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class IdentificationNumberState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = ""
) : TextFieldState(
    validator = { text -> isValid(text) },
    error = ValidatorResIdError(R.string.error_identification_number_format),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
)
