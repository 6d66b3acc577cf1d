/*
 * Applies one payments effect to the screen's Compose state. Errors and gateway redirects reset
 * the running amount and the selected documents. Snackbar errors only show a message through the
 * given scope and host state and leave the selection untouched.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

/**
 * Handle effects.
 *
 */
internal suspend fun handlePaymentsEffect(
    effect: PaymentsContract.Effect,
    amountToPay: MutableState<BigDecimal>,
    docList: SnapshotStateList<SaldoPaymentDocumentItemModel>,
    selectPayments: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorDelegate: MutableState<ErrorHolder?>
) {
    when (effect) {
        is PaymentsContract.Effect.Error -> {
            // BigDecimal("0.0") is zero with a scale of one. The error path also clears select-all
            // and publishes the error to errorDelegate.
            amountToPay.value = BigDecimal(0.0.toString())
            docList.clear()
            selectPayments.value = false
            errorDelegate.value = effect.error
        }
        is PaymentsContract.Effect.PaymentGateway -> {
            // Unlike the error path, this branch leaves selectPayments as it was before handing
            // the URL to openLink.
            amountToPay.value = BigDecimal(0.0.toString())
            docList.clear()
            context.openLink(effect.url)
        }
        is PaymentsContract.Effect.SnackBarError -> {
            showErrorSnackbar(effect.error.errorMessage, scope, snackbarHostState)
        }
    }
}
