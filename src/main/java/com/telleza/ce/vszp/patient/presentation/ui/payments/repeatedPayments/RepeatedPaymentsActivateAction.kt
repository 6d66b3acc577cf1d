/*
 * Wraps a payer id into a no-argument callback that sends an ActivateRepeatedPayments event for
 * that payer on each call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

internal typealias RepeatedPaymentsActivateAction = () -> Unit

internal fun repeatedPaymentsActivateAction(
    onEventSent: (RepeatedPaymentsContract.Event) -> Unit,
    payerId: Long
): RepeatedPaymentsActivateAction = {
    onEventSent(RepeatedPaymentsContract.Event.ActivateRepeatedPayments(payerId))
}
