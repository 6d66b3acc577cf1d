/*
 * Adapts the activate callback into lazy-list item content that renders RepeatedPaymentAddButton,
 * so the add button can sit inside the list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal typealias RepeatedPaymentsAddButtonContent = @Composable LazyItemScope.() -> Unit

internal fun repeatedPaymentsAddButtonContent(
    onActivateClicked: () -> Unit
): RepeatedPaymentsAddButtonContent = {
    RepeatedPaymentAddButton(onActivateClicked)
}
