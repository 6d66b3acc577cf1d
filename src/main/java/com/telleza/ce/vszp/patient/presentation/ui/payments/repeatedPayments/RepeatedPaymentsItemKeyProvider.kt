package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel

/**
 * Index must lie within items; two consents sharing an id give duplicate keys.
 */
internal typealias RepeatedPaymentsItemKeyProvider = (Int) -> Any

// Uses the consent id as the stable key of a list item.
internal fun repeatedPaymentsItemKeyProvider(
    items: List<RepeatedPaymentConsentModel>
): RepeatedPaymentsItemKeyProvider = { index ->
    items[index].id
}
