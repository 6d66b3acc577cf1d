/*
 * Second stateless callback object; invoking it has no effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

internal object PaymentsNoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
