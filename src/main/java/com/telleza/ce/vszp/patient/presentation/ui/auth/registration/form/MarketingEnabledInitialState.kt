/*
 * Creates a fresh Compose Boolean state for the marketing-enabled flag, starting false, on every
 * call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MarketingEnabledInitialState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
