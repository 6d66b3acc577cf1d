/*
 * Holds a new-password field's state. Its text must pass the password rules, unless checkValidity
 * is false, and must also differ from the text currently in oldPasswordState. Both checks read
 * oldPasswordState.text on every call, so editing the other field changes this field's validity
 * with no extra wiring.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R
import timber.log.Timber

class NewPasswordState(
    private val oldPasswordState: TextFieldState,
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    startingText: String = "",
    private val checkValidity: Boolean = true,
) : TextFieldState(
    validator = {
        isPasswordValid(it)
    },
    error = ValidatorResIdError(R.string.error_invalid_password),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    startingText = startingText
) {

    // Both conditions must hold, so matching the old password makes the field invalid even when
    // the password rules are off.
    override fun isValid(): Boolean =
        isPasswordValid(text, checkValidity) &&
            oldPasswordAndPasswordValid(text, oldPasswordState.text)

    override val validatorError: ValidatorError?
        get() = if (showErrors()) {
            // Checks run in the same order as in isValid, so a text that fails both rules shows
            // the invalid-password message.
            if (!isPasswordValid(text, checkValidity)) {
                ValidatorResIdError(R.string.error_invalid_password)
            } else if (!oldPasswordAndPasswordValid(text, oldPasswordState.text)) {
                ValidatorResIdError(R.string.error_new_password_same_as_old)
            } else {
                // Reached only when errors are shown while both checks pass, so no message is
                // returned.
                Timber.e("NewPasswordState invalid state.")
                null
            }
        } else {
            null
        }
}
