/*
 * Creates a fresh Compose state for the password field, starting empty, on every call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordInitialState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")

}
