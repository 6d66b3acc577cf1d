/*
 * Creates a fresh Compose state for the phone number field, prefilled with a fixed prefix rather
 * than empty.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PhoneNumberInitialState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("+421")

}
