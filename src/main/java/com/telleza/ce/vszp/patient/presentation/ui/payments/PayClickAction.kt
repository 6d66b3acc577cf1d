/*
 * Handles the pay action by branching on how many documents are selected. With one, it calls
 * onPaymentClicked with the amount. With none, it shows an error snackbar carrying the given
 * message. With more than one, it sends a Pay event. The amount is read from amountToPay when the
 * action runs and is converted to Double.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

// A single selected document is paid directly; several are sent as one Pay event.
internal class PayClickAction(
    private val docList: SnapshotStateList<SaldoPaymentDocumentItemModel>,
    private val onPaymentClicked: (Pair<Double, SaldoPaymentDocumentItemModel>) -> Unit,
    private val amountToPay: MutableState<BigDecimal>,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val scope: CoroutineScope,
    private val onEventSent: (PaymentsContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() = when {
        docList.size == 1 -> {
            // This pairs the shared amountToPay total with the only selected document.
            onPaymentClicked.invoke(Pair(amountToPay.value.toDouble(), docList[0]))
        }

        docList.isEmpty() -> {
            // Any snackbar already showing is dismissed before the error snackbar is requested.
            snackbarHostState.currentSnackbarData?.dismiss()
            showErrorSnackbar(message, scope, snackbarHostState)
        }

        else -> {
            // toList copies the selection, so the event does not hold the live SnapshotStateList.
            onEventSent.invoke(
                PaymentsContract.Event.Pay(
                    amountToPay.value.toDouble(), docList.toList()
                )
            )
        }
    }
}
