/*
 * Click callback that flips the held arrowCollapsed state on every call, so repeated clicks
 * alternate it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState

internal class PaymentCardArrowToggle(
    private val arrowCollapsed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        arrowCollapsed.value = !arrowCollapsed.value
    }
}
