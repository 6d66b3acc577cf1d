/*
 * Holds a password field whose text lives in a MutableState. The caller may supply this state and
 * share it, or the secondary constructor may create it. isValid applies the password rules, or
 * accepts any text when checkValidity is false.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class PasswordState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    state: MutableState<String>,
    private val checkValidity: Boolean = true,
) :
    TextFieldState(
        validator = {
            isPasswordValid(it)
        },
        error = ValidatorResIdError(R.string.error_invalid_password),
        intoViewRequester = intoViewRequester,
        focusRequester = focusRequester,
        stringState = state
    ) {

    // Wraps startingText in a fresh mutableStateOf, so this field owns its own text instead of
    // sharing a caller's state.
    constructor(
        focusRequester: FocusRequester,
        intoViewRequester: BringIntoViewRequester,
        startingText: String = "",
        checkValidity: Boolean = true,
    ) : this(focusRequester, intoViewRequester, mutableStateOf(startingText), checkValidity)

    // With checkValidity false, isPasswordValid returns true at once, so every text, including an
    // empty one, counts as valid.
    override fun isValid(): Boolean =
        isPasswordValid(text, checkValidity)
}
