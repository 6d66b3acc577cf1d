/*
 * Keeps two composable lambdas in one object: one draws the clear-amount icon from a drawable
 * resource, the other renders PaymentAmountDialogScreen with amount 10.0 and no-op callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.telleza.ce.vszp.patient.presentation.R

object ComposableSingletonsPaymentAmountDialogScreen {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services announce
     * nothing for it.
     */
    internal val clearAmountIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_x_circle_dark_green_24),
            contentDescription = null
        )
    }
    internal val paymentAmountSample: @Composable () -> Unit = {
        PaymentAmountDialogScreen(
            amount = 10.0,
            onCloseClick = { },
            onConfirmClick = { }
        )
    }
}
