/*
 * Wraps onMenuClicked as a no-argument callback that calls it once per invoke.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

internal class PaymentsMenuClick(
    private val onMenuClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onMenuClicked()
    }
}
