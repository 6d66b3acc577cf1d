/*
 * Callback that sets the held select-all state to true on every call and never sets it to false.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState

internal class SelectAllPayments(
    private val selectAllPayments: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectAllPayments.value = true
    }
}
