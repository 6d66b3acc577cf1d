/*
 * Builds the scrolling content of a payments screen. A header item shows the balance sum, its
 * update date, an optional variable symbol, and then either a no-payments message or a list title
 * with a mark-all action. One payment card follows for each paged item. The instance is passed as
 * a LazyListScope function, so every invocation re-reads the MutableState objects owned by the
 * caller. Selection flags, the running total and the document list are changed here and in
 * PaymentCard through those same objects. After the items are emitted, the paging refresh state
 * sets noPayments, wasLoading or errorState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.model.SaldoSummaryState
import com.telleza.ce.vszp.patient.presentation.theme.headlineMediumBold
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis
import java.math.BigDecimal

/**
 * Implementing (LazyListScope) -> Unit lets an instance stand wherever a LazyColumn content lambda
 * is expected. It keeps no state of its own beyond the constructor references.
 */
internal class PaymentsLazyColumnContent(
    private val payments: LazyPagingItems<PaymentCardState>?,
    private val title: Int,
    private val amount: Amount?,
    private val sumColor: Color,
    private val saldo: SaldoSummaryState,
    private val birthNumber: State<String?>,
    private val noPayments: MutableState<Boolean?>,
    private val selectPayments: MutableState<Boolean>,
    private val selectAllPayments: MutableState<Boolean>,
    private val deselectAll: MutableState<Boolean>,
    private val amountToPay: MutableState<BigDecimal>,
    private val docList: SnapshotStateList<SaldoPaymentDocumentItemModel>,
    private val wasLoading: MutableState<Boolean>,
    private val failureFormatter: FailureFormatter,
    private val errorState: MutableState<ErrorHolder?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            TextH3(stringResource(title))
            Spacer8()
            Text(
                text = amount?.format().toString(),
                style = headlineMediumBold.copy(color = sumColor)
            )
            Spacer16()
            Text(
                text = stringResource(
                    R.string.payments_sum_updated_on,
                    " " + (saldo.date?.let { it.createDateFromMillis("d.M.yyyy") } ?: "")
                ), style = label3.copy(color = neutral50)
            )
            val variableSymbol = birthNumber.value
            if (variableSymbol != null) {
                Spacer16()
                TextBody(stringResource(id = R.string.payments_variable_symbol, variableSymbol))
            }
            Spacer24()
            // noPayments has three states. Null means the list state is not yet known, so nothing
            // is drawn here. True shows the message, and false shows the list title.
            if (noPayments.value == true) {
                Text(
                    text = stringResource(R.string.payments_no_payments_message),
                    modifier = Modifier.padding(horizontal = 30.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(color = neutral50),
                )
            } else if (noPayments.value == false) {
                SectionTitleItem(
                    icon = R.drawable.ic_list_pink_32,
                    title = R.string.payments_list_label
                ) {
                    // The mark-all link appears only while selection mode is on. Tapping it sets
                    // selectAllPayments, and the block below handles that flag on later
                    // invocations.
                    if (selectPayments.value) Text(
                        text = stringResource(id = R.string.payments_mark_all),
                        modifier = Modifier.clickable {
                            selectAllPayments.value = true
                        },
                        style = label1.copy(color = mediumGreen)
                    )
                }
            }
            Spacer12()
        }
        payments?.let { pp ->
            // select all available payments
            if (selectAllPayments.value) {
                // Only items already loaded into the snapshot are considered. The unchecked test
                // stops an item from being counted twice while the flag stays true across
                // invocations. For example, unchecked available items of 10 and 5.50 raise
                // amountToPay from 0 to 15.50 and add two documents. A second pass adds nothing.
                pp.itemSnapshotList.items.forEach {
                    if (it.isPaymentAvailable && !it.checkedForPayment.value) {
                        // The amount passes through its string form into BigDecimal before it is
                        // summed.
                        amountToPay.value = amountToPay.value.add(BigDecimal(it.amount.toString()))
                        it.checkedForPayment.value = true
                        docList.add(it.saldoPaymentDocumentItemModel)
                    }
                }
            }
            // Clears the check flag on every loaded item, then resets deselectAll so the clear
            // runs once for each request.
            if (deselectAll.value) {
                pp.itemSnapshotList.items.forEach {
                    it.checkedForPayment.value = false
                }
                deselectAll.value = false
            }
            // Each row keeps its own collapsed flag through rememberSaveable, starting collapsed.
            // Indexing pp with id lets the paging library load around that position, and the
            // result may be null for a placeholder.
            lazyColumn.items(pp.itemCount) { id ->
                val arrowCollapsed = rememberSaveable { mutableStateOf(true) }
                PaymentCard(
                    item = pp[id],
                    arrowCollapsed = arrowCollapsed,
                    selectPayments = selectPayments,
                    selectAllPayments = selectAllPayments,
                    amountToPay = amountToPay,
                    docList = docList
                )
            }
            when (pp.loadState.refresh) {
                is LoadState.NotLoading -> {
                    // wasLoading makes sure emptiness is judged only after a refresh has been seen
                    // loading, so an idle state before the first load does not mark the list
                    // empty. For example, Loading sets wasLoading to true; a later NotLoading with
                    // itemCount 0 then sets noPayments to true, and the header shows the message.
                    if (wasLoading.value) {
                        noPayments.value = pp.itemCount == 0
                    }
                }
                is LoadState.Loading -> {
                    wasLoading.value = true
                }
                is LoadState.Error -> {
                    // An error is shown once append is no longer loading. The message comes from
                    // the refresh error.
                    if (pp.loadState.append !is LoadState.Loading) {
                        // The message is built by the failure formatter from the refresh error's
                        // throwable and stored for the caller to display.
                        errorState.value =
                            ErrorHolder(
                                errorMessage = failureFormatter.format(
                                    (pp.loadState.refresh as LoadState.Error).error
                                )
                            )
                    }
                }
            }
        }
    }
}
