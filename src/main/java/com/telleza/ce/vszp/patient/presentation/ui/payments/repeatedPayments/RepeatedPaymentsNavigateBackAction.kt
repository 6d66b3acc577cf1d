/*
 * Calling the returned lambda passes a Navigation effect targeting Phase2Screen.Back straight to
 * the effect handler, without sending any event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal typealias RepeatedPaymentsNavigateBackAction = () -> Unit

// Requests navigation back to the previous screen.
internal fun repeatedPaymentsNavigateBackAction(
    onEffect: (RepeatedPaymentsContract.Effect) -> Unit
): RepeatedPaymentsNavigateBackAction = {
    onEffect(RepeatedPaymentsContract.Effect.Navigation(Phase2Screen.Back))
}
