/*
 * Composable factory wrapping caller-owned text state and a validator in a TextFieldValidatorState
 * with focus and bring-into-view requesters.
 */
@file:JvmName("TextFieldValidatorStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberBringIntoViewRequester
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberFocusRequester

/**
 * Each recomposition builds a new state object; the text persists because it lives in the passed
 * MutableState.
 */
@Composable
fun textFieldValidatorState(
    state: MutableState<String>,
    validator: TextFieldStateValidator
): TextFieldValidatorState =
    TextFieldValidatorState(
        state = state,
        focusRequester = rememberFocusRequester(),
        intoViewRequester = rememberBringIntoViewRequester(),
        validator = validator
    )
