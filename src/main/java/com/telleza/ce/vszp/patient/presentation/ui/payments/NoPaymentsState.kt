/*
 * Private factory that returns a new nullable Boolean state, starting at null, on every call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NoPaymentsState : () -> MutableState<Boolean?> {
    override fun invoke() = mutableStateOf<Boolean?>(null)
}
