/*
 * Resets the payment selection in one call. It turns off selection mode and select-all, raises the
 * deselect-all flag, zeroes the amount, empties the chosen documents and dismisses any snackbar on
 * screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import java.math.BigDecimal

internal class ClearSelectionAction(
    private val selectPayments: MutableState<Boolean>,
    private val selectAllPayments: MutableState<Boolean>,
    private val deselectAll: MutableState<Boolean>,
    private val amountToPay: MutableState<BigDecimal>,
    private val docList: SnapshotStateList<SaldoPaymentDocumentItemModel>,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        selectPayments.value = false
        selectAllPayments.value = false
        deselectAll.value = true
        // This gives BigDecimal 0.0 with scale 1, which equals BigDecimal.ZERO under compareTo but
        // not under equals.
        amountToPay.value = 0.0.toString().toBigDecimal()
        docList.clear()
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
