/*
 * Holds the state of a login field, checked by isLoginEmailValid. The text must have 6 to 35
 * characters and form either an e-mail address or a string of lowercase letters, digits, @ and
 * dots.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

class LoginEmailState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = ""
) : TextFieldState(
    validator = ::isLoginEmailValid,
    error = ValidatorResIdError(R.string.login_is_invalid),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
)
