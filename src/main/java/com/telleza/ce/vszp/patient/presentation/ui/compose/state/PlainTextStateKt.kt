/*
 * Holds a composable factory for PlainTextState and the length-and-blank rule that PlainTextState
 * validates with.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberBringIntoViewRequester
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberFocusRequester

/**
 * The requesters come from the remember helpers, while the PlainTextState object itself is built
 * anew on each call. Its text persists only through the passed-in MutableState.
 */
@Composable
fun plainTextState(
    canBeEmpty: Boolean = false,
    state: MutableState<String>,
    defaultError: ValidatorError = ValidatorResIdError(R.string.field_to_long),
    minLength: Int = 1,
    maxLength: Int = 128,
) = PlainTextState(
    focusRequester = rememberFocusRequester(),
    intoViewRequester = rememberBringIntoViewRequester(),
    canBeEmpty = canBeEmpty,
    state = state,
    defaultError = defaultError,
    minLength = minLength,
    maxLength = maxLength
)

fun isTextValid(text: String, canBeEmpty: Boolean, minLength: Int, maxLength: Int) =
    when {
        // canBeEmpty skips the minimum length and blank checks, but not the maximum length.
        canBeEmpty -> text.length <= maxLength
        // With minLength 1 and maxLength 128, "" and a 129-character string both return false.
        text.length !in minLength..maxLength -> false
        // "   " has length 3, which is in range, but it is blank, so it returns false.
        text.isBlank() -> false
        else -> true
    }
