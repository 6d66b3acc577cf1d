/*
 * Turns the shared selectPayments flag on; ClearSelectionAction is what turns it off again.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState

internal class SelectPaymentsAction(
    private val selectPayments: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectPayments.value = true
    }
}
