/*
 * Holds a general text field that is valid when isTextValid accepts its text under the chosen
 * empty and length limits. The text sits in a MutableState, which the caller either passes to the
 * primary constructor or lets the secondary constructors build from the starting text. The error
 * getter chooses between two messages: defaultError for non-empty text outside the length range,
 * and the fixed can-not-be-empty message in all other cases.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.telleza.ce.vszp.patient.presentation.R

/**
 * minLength and maxLength are kept as properties so the error getter uses the same bounds that the
 * validator lambda captured.
 */
open class PlainTextState(
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    canBeEmpty: Boolean = false,
    state: MutableState<String>,
    private val defaultError: ValidatorError = ValidatorResIdError(R.string.field_to_long),
    private val minLength: Int = 1,
    private val maxLength: Int = 128,
) : TextFieldState(
    validator = {
        isTextValid(it, canBeEmpty, minLength, maxLength)
    },
    error = ValidatorResIdError(R.string.can_not_be_empty),
    intoViewRequester = intoViewRequester,
    focusRequester = focusRequester,
    stringState = state
) {

    // A non-null initialText takes precedence. With initialText "abc" and startingText "x", the
    // field starts as "abc".
    constructor(
        focusRequester: FocusRequester,
        intoViewRequester: BringIntoViewRequester,
        canBeEmpty: Boolean = false,
        startingText: String = "",
        minLength: Int = 1,
        maxLength: Int = 128,
        defaultError: ValidatorError = ValidatorResIdError(R.string.field_to_long),
        initialText: String? = null,
    ) : this(
        focusRequester, intoViewRequester, canBeEmpty, mutableStateOf(
            initialText ?: startingText
        ), defaultError, minLength, maxLength
    )

    // For callers that name the view requester and the starting text in other words; with hasError
    // the text is checked for its length alone, an empty one allowed (an empty providers' search
    // is the unfiltered list).
    constructor(
        focusRequester: FocusRequester,
        bringIntoViewRequester: BringIntoViewRequester,
        hasError: Boolean,
        text: String,
    ) : this(focusRequester, bringIntoViewRequester, canBeEmpty = hasError, startingText = text)

    override val validatorError: ValidatorError?
        get() = if (showErrors()) {
            // With the default 1..128, a 130-character text yields defaultError. Empty text is
            // also outside the range, but isNotEmpty fails, so it falls to error.
            if (text.length !in minLength..maxLength && text.isNotEmpty()) {
                defaultError
            } else {
                // Covers empty text and also in-range text such as "   ".
                error
            }
        } else {
            null
        }

}
