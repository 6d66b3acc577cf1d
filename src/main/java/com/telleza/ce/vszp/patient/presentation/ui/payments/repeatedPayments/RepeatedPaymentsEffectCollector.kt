package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

/**
 * Suspending signature, though the body only calls the plain onEffect callback.
 */
internal typealias RepeatedPaymentsEffectCollector = suspend (RepeatedPaymentsContract.Effect) -> Unit

// Forwards every collected effect to the screen's effect handler.
internal fun repeatedPaymentsEffectCollector(
    onEffect: (RepeatedPaymentsContract.Effect) -> Unit
): RepeatedPaymentsEffectCollector = { effect ->
    onEffect(effect)
}
