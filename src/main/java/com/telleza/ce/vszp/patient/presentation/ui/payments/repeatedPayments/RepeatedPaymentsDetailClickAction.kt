/*
 * Turns a tapped consent into an OnDetailClicked event paired with the captured payer id, giving
 * list rows a single-argument click handler.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel

internal typealias RepeatedPaymentsDetailClickAction = (RepeatedPaymentConsentModel) -> Unit

internal fun repeatedPaymentsDetailClickAction(
    onEventSent: (RepeatedPaymentsContract.Event) -> Unit,
    payerId: Long
): RepeatedPaymentsDetailClickAction = {
    onEventSent(RepeatedPaymentsContract.Event.OnDetailClicked(it, payerId))
}
