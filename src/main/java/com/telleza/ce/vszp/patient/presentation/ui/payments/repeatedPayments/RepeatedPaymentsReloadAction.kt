/*
 * Produces a no-argument callback that sends the Reload event through the given event sink on
 * every call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

internal typealias RepeatedPaymentsReloadAction = () -> Unit

internal fun repeatedPaymentsReloadAction(
    onEventSent: (RepeatedPaymentsContract.Event) -> Unit
): RepeatedPaymentsReloadAction = {
    onEventSent(RepeatedPaymentsContract.Event.Reload)
}
