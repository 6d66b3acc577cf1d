package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3

/**
 * Holds composable content as single shared values. generalPaymentTypeLabel captures nothing, so every caller
 * reuses one instance and extends the given modifier rather than replacing it.
 */
object ComposableSingletonsRepeatedPaymentsActivationScreenKt {

    /**
     * Label of the general payment type shown inside the payment type picker.
     */
    internal val generalPaymentTypeLabel: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        TextLabel3(
            text = stringResource(R.string.repeated_payments_activation_payment_type_general_text),
            modifier = modifier.padding(start = 16.dp, top = 25.dp, bottom = 25.dp)
        )
    }
}
