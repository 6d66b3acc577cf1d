package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R
import java.util.regex.Pattern

/** Phone number field; an optional one may stay blank. */
@OptIn(ExperimentalFoundationApi::class)
class PhoneNumberState(
    focusRequester: FocusRequester,
    bringIntoViewRequester: BringIntoViewRequester,
    initValue: String = "",
    isOptional: Boolean = false,
    state: MutableState<String> = mutableStateOf(initValue)
) : TextFieldState(
    validator = { phoneNumber: String -> isPhoneNumberValid(phoneNumber, isOptional) },
    error = ValidatorResIdError(R.string.slovak_phone_format),
    intoViewRequester = bringIntoViewRequester,
    focusRequester = focusRequester,
    stringState = state
) {
    companion object {
        /** Digits and spaces, with an optional leading plus. */
        val PATTERN: Pattern = Pattern.compile("^\\+?[0-9 ]+$")

        /** 9 to 15 digits once spaces are left out, as the backend accepts them. */
        val BE_PATTERN: Pattern = Pattern.compile("^\\+?(\\d ?){9,15}$")
    }
}
