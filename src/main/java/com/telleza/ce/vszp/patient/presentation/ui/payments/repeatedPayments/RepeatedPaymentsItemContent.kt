/*
 * Builds lazy-list item content that looks up the consent at the given position and renders it
 * with the shared detail-click handler.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel

internal typealias RepeatedPaymentsItemContent = @Composable LazyItemScope.(Int) -> Unit

/**
 * The index must lie within items, or the lookup throws.
 */
internal fun repeatedPaymentsItemContent(
    items: List<RepeatedPaymentConsentModel>,
    onDetailClick: (RepeatedPaymentConsentModel) -> Unit
): RepeatedPaymentsItemContent = { index ->
    RepeatedPaymentsPayment(items[index], onDetailClick)
}
