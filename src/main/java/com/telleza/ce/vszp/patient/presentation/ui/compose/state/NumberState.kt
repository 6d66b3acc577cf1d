/*
 * Holds the state of a code field, with validity delegated to isCodeValid. Every failure, whether
 * of length or blankness, is reported with the one code-invalid message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class NumberState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    canBeEmpty: Boolean = false,
    minLength: Int = 1,
    maxLength: Int = 128
) : TextFieldState(
    validator = {
        isCodeValid(it, canBeEmpty, minLength, maxLength)
    },
    error = ValidatorResIdError(R.string.code_is_invalid),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester
)
