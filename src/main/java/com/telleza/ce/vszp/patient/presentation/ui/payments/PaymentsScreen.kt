/*
 * Renders the payments screen: a top bar, a balance summary with a paged list of payment cards,
 * and a footer that switches between a choose-items button and pay/cancel buttons. PaymentsScreen
 * owns the selection state (selection mode, select-all, the running amount to pay, the chosen
 * documents and the current error) and passes the same MutableState objects to the list content,
 * to each PaymentCard and to the button actions. A checkbox change in a card therefore updates the
 * sum on the pay button directly. Effects from effectFlow are collected once and handed to
 * handlePaymentsEffect together with that state. While the error state is set, content and footer
 * are hidden until a refresh clears it and sends a Refresh event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.checkboxColors
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PinkButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.appBarHeightPhase2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.capitalize

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen-level state is created here and shared by reference, so the list, the cards and the
 * footer actions all read and write the same values and never keep copies of their own.
 */
@Suppress("LongParameterList")
@Composable
fun PaymentsScreen(
    state: PaymentsContract.State,
    failureFormatter: FailureFormatter,
    effectFlow: Flow<PaymentsContract.Effect>?,
    onEventSent: (event: PaymentsContract.Event) -> Unit,
    paymentsFlow: Flow<PagingData<PaymentCardState>>?,
    onMenuClicked: () -> Unit = {},
    openChooser: () -> Unit = {},
    shouldShowPaymentsHint: State<Boolean>,
    birthNumber: State<String?>,
    onPaymentClicked: (Pair<Double, SaldoPaymentDocumentItemModel>) -> Unit = {},
    isMenuIconVisible: Boolean = true,
    onNavigation: (Phase2Screen) -> Unit,
) {
    // A non-null value hides the list and footer; EmptyScreen receives it and onErrorRefresh
    // resets it to null.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }
    // Null when no paging flow is supplied; the list content receives it as is.
    val paymentItems = paymentsFlow?.collectAsLazyPagingItems()
    val selectPayments = remember { mutableStateOf(false) }
    val selectAllPayments = remember { mutableStateOf(false) }
    // Unlike the other flags this one uses rememberSaveable, so it survives configuration changes
    // while selection mode, the sum and the chosen documents start over. Its nullable type lets
    // null count as "has payments" in the footer check.
    val noPayments = rememberSaveable { mutableStateOf<Boolean?>(false) }
    val wasLoading = remember { mutableStateOf(false) }
    // A snapshot state list, so adding or removing documents from a card triggers recomposition of
    // readers such as the pay action.
    val docList = remember { mutableStateListOf<SaldoPaymentDocumentItemModel>() }
    // Built from a string so the starting value is exactly 0.0 with one decimal place rather than
    // a binary-derived BigDecimal.
    val amountToPay = remember { mutableStateOf(BigDecimal(0.0.toString())) }
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val deselectAll = remember { mutableStateOf(false) }

    // The constant key starts the collector once for the lifetime of this composition; a different
    // effectFlow passed on a later recomposition is not picked up, because the lambda keeps the
    // first one.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach {
            // The effect handler gets the mutable sum, document list, selection flag, snackbar and
            // error state, so effects can reset the selection or show an error without going back
            // through the caller.
            handlePaymentsEffect(it, amountToPay, docList, selectPayments, context, coroutineScope, snackbarHostState, error)
        }?.collect()
    }

    EmptyScreen(
        contentPaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        topBar = {
            Box {
                AppBarWithMenu(
                    title = stringResource(id = R.string.payments_toolbar_title),
                    actions = {
                        PaymentsAppBarActions(
                            onNavigation = onNavigation,
                            state = state,
                            openChooser = openChooser
                        )
                    },
                    onMenuClicked = { onMenuClicked() },
                    isMenuIconVisible = isMenuIconVisible
                )
            }
        },
        content = {
            if (error.value == null) {
                // The list shows unless the summary says explicitly that the user is not a payer
                // or that data is unavailable; a null flag, or a null summary, passes this check,
                // and a null summary then shows nothing because of the let below.
                if (!(state.saldoSummary?.isPayer == false || state.saldoSummary?.unavailableData == true)) {
                    state.saldoSummary?.let { saldoSummary ->
                        var labelRes = R.string.payments_amount_balance
                        var labelColor = deepDarkGreen

                        // Null when the summary has no amount, which keeps the balance label.
                        val amount = saldoSummary.amount?.toDouble()?.let {
                            Amount(it, true, AmountStringFormat.TwoDecimal)
                        }

                        // Example: amount 0.00 keeps the balance label; 12.50 with isOverpayment
                        // true shows the overpayment label in medium green; 12.50 with
                        // isOverpayment false or null shows the charge label in pink.
                        if (amount != null && !amount.isZero) {
                            if (saldoSummary.isOverpayment == true) {
                                labelRes = R.string.payments_amount_overpayment
                                labelColor = mediumGreen
                            } else {
                                labelRes = R.string.payments_amount_charge
                                labelColor = pink
                            }
                        }

                        val padding = PaddingValues(
                            vertical = 12.dp
                        )

                        LazyColumn(
                            contentPadding = padding
                        ) {
                            // The call returns a function that is invoked with this LazyColumn's
                            // scope as its argument, so the items it emits land in this list and
                            // it can update noPayments, wasLoading and the error state.
                            PaymentsLazyColumnContent(
                                payments = paymentItems,
                                title = labelRes,
                                amount = amount,
                                sumColor = labelColor,
                                saldo = saldoSummary,
                                birthNumber = birthNumber,
                                noPayments = noPayments,
                                selectPayments = selectPayments,
                                selectAllPayments = selectAllPayments,
                                deselectAll = deselectAll,
                                amountToPay = amountToPay,
                                docList = docList,
                                wasLoading = wasLoading,
                                failureFormatter = failureFormatter,
                                errorState = error
                            )(this)
                        }
                    }
                } else {
                    // Shown instead of the list; the unavailable-data message takes priority when
                    // both flags would apply.
                    Text(
                        text = if (state.saldoSummary?.unavailableData == true) {
                            stringResource(R.string.payments_data_not_available)
                        } else {
                            stringResource(R.string.payments_no_payer)
                        },
                        modifier = Modifier.padding(horizontal = 30.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3.copy(color = neutral50)
                    )
                }
            }
        },
        footer = {
            if (error.value == null &&
                state.saldoSummary?.isPayer != false &&
                state.saldoSummary?.unavailableData != true &&
                state.saldoSummary != null &&
                noPayments.value != true
            ) {
                // In selection mode the footer offers pay and cancel; otherwise a single button
                // enters selection mode.
                if (selectPayments.value) {
                    Column {
                        val nothingSelectedMessage = stringResource(R.string.payments_nothing_selected_message)
                        // Re-read on every recomposition, so the label follows amountToPay as
                        // cards are checked; e.g. checking 12.30 and 4.70 gives a sum of 17.00
                        // formatted with the TwoDecimal format.
                        val paymentAmountString = Amount(amountToPay.value.toDouble(), true, AmountStringFormat.TwoDecimal).format()

                        // The pay action gets the localized nothing-selected message resolved
                        // here, since it runs outside composition where stringResource is not
                        // available.
                        PinkButton(
                            text = "${stringResource(R.string.payments_pay_btn)} $paymentAmountString",
                            onClick = PayClickAction(
                                docList = docList,
                                onPaymentClicked = onPaymentClicked,
                                amountToPay = amountToPay,
                                snackbarHostState = snackbarHostState,
                                message = nothingSelectedMessage,
                                scope = coroutineScope,
                                onEventSent = onEventSent,
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )

                        Spacer(modifier = Modifier.size(10.dp))

                        // The cancel action gets every piece of selection state so it can reset
                        // them together.
                        NegativeButton(
                            textRes = R.string.payments_cancel_btn,
                            onClick = ClearSelectionAction(
                                selectPayments = selectPayments,
                                selectAllPayments = selectAllPayments,
                                deselectAll = deselectAll,
                                amountToPay = amountToPay,
                                docList = docList,
                                snackbarHostState = snackbarHostState,
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                } else {
                    Column {
                        BasicButton(
                            textRes = R.string.payments_choose_items_btn,
                            onClick = SelectPaymentsAction(selectPayments = selectPayments),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        },
        windowInsets = WindowInsetsPadding.STATUS_BAR,
        tooltip = {
            if (state.isRecurrentPaymentTooltipVisible) {
                // Placed just below the app bar height and pulled up 18dp, with a raised zIndex so
                // it draws over sibling content, and the status bar inset is applied so it lines
                // up with the padded app bar.
                Box(
                    modifier = Modifier
                        .padding(top = appBarHeightPhase2, end = 8.dp)
                        .offset(y = (-18).dp)
                        .zIndex(3f)
                        .then(WindowInsetsPadding.STATUS_BAR.modifier)
                ) {
                    // Only the hint's visibility is animated; the surrounding Box exists whenever
                    // the summary state enables the tooltip.
                    AnimatedVisibility(
                        visible = shouldShowPaymentsHint.value,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // Content is called with the InfoHintContent object as receiver, which is
                        // built with onEventSent so the hint can send events.
                        with(InfoHintContent(onEventSent)) { Content() }
                    }
                }
            }
        },
        state = state,
        error = error.value,
        onErrorRefresh = {
            error.value = null
            onEventSent(PaymentsContract.Event.Refresh)
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * One row of the payment list; it writes straight into the screen's shared selection state instead
 * of reporting changes upward.
 */
@Suppress("LongParameterList")
@Composable
fun PaymentCard(
    item: PaymentCardState?,
    arrowCollapsed: MutableState<Boolean>,
    selectPayments: MutableState<Boolean>,
    selectAllPayments: MutableState<Boolean>,
    amountToPay: MutableState<BigDecimal>,
    docList: MutableList<SaldoPaymentDocumentItemModel>,
) {
    // A null item, such as a paging placeholder, renders nothing, including the trailing spacer.
    item?.let { paymentCardState ->
        if (selectPayments.value) {
            // Entering selection mode collapses the details on each composition, and the arrow is
            // replaced by a checkbox below, so details cannot be reopened until selection mode
            // ends.
            arrowCollapsed.value = true
        }
        // Payment state shown as still awaiting the transaction result
        val RECORDED = "Evidovaná"

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = buttonShape,
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Built from the raw double; its sign decides whether the due date gets a
                    // prefix label.
                    val amount = Amount(item.amount, true, AmountStringFormat.TwoDecimal)

                    CardItem(
                        label = paymentCardState.paymentLabel.capitalize(),
                        value = if (item.isResultOfAnnualAssessmentValid == false) {
                            stringResource(R.string.payments_list_item_title_annual_result_invalid)
                        } else if (amount.isPositive) {
                            "${stringResource(R.string.payments_due_date)} ${paymentCardState.paymentDueDate}"
                        } else {
                            paymentCardState.paymentDueDate
                        },
                        modifier = Modifier.weight(1f)
                    )

                    Spacer12()

                    Text(
                        text = amount.format(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h4.copy(color = paymentCardState.amountColor)
                    )

                    // Fixed 36dp square so amounts stay aligned whether it holds the arrow, a
                    // checkbox or nothing.
                    Box(
                        modifier = Modifier
                            .width(36.dp)
                            .height(36.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (!selectPayments.value) {
                            Spacer12()
                            RotatingArrowIcon(
                                arrowCollapsed.value,
                                R.drawable.ic_chevron_down_dark_green_24,
                                Modifier.clickable { arrowCollapsed.value = !arrowCollapsed.value }
                            )
                        } else {
                            // Cards that are not payable show an empty square in selection mode
                            // and so never add to the sum or the document list.
                            if (paymentCardState.isPaymentAvailable) {
                                // The checked state lives in the card state object, so it is kept
                                // when the card recomposes.
                                Checkbox(
                                    checked = paymentCardState.checkedForPayment.value,
                                    onCheckedChange = { checked ->
                                        paymentCardState.checkedForPayment.value = checked
                                        val itemAmount = BigDecimal(paymentCardState.amount.toString())
                                        amountToPay.value = if (checked) {
                                            amountToPay.value + itemAmount
                                        } else {
                                            amountToPay.value - itemAmount
                                        }
                                        // The pay button pays the documents in docList, so it follows the check mark.
                                        if (checked) {
                                            docList.add(paymentCardState.saldoPaymentDocumentItemModel)
                                        } else {
                                            docList.remove(paymentCardState.saldoPaymentDocumentItemModel)
                                        }
                                        if (!checked) {
                                            // Unchecking any card clears select-all; checking
                                            // every card by hand does not set it back.
                                            selectAllPayments.value = false
                                        }
                                    },
                                    colors = checkboxColors()
                                )
                            }
                        }
                    }
                }

                // The payment state row appears only when a state is present and is shown even
                // while details are collapsed.
                paymentCardState.paymentState?.let { paymentState ->
                    Spacer16()
                    CardItem(
                        label = stringResource(R.string.payments_payment_state),
                        value = if (paymentState == RECORDED) {
                            stringResource(R.string.payments_awaiting_transaction_result)
                        } else {
                            paymentState
                        }
                    )
                }

                // Document type, period and the optional enforcement method are the collapsible
                // details toggled by the arrow.
                if (!arrowCollapsed.value) {
                    Spacer16()
                    CardItem(
                        label = stringResource(R.string.payments_document_type),
                        value = item.documentTypeDescription
                    )
                    Spacer16()
                    CardItem(
                        label = stringResource(R.string.payments_period),
                        value = paymentCardState.period
                    )
                    // Omitted entirely, spacer included, when the card has no enforcement method.
                    paymentCardState.enforcementMethod?.let { enforcementMethod ->
                        Spacer16()
                        CardItem(
                            label = stringResource(R.string.payments_enforcement_method),
                            value = enforcementMethod
                        )
                    }
                }
            }
        }
        // Sits inside the let, so spacing between cards comes from each card itself.
        Spacer8()
    }
}

/**
 * Stacks a heading-styled label over a body-styled value; the modifier goes on the column so a
 * caller can pass weight(1f) to make it fill the row space left beside the amount.
 */
@Composable
fun CardItem(label: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        TextH4(label)
        Spacer4()
        Text(
            text = value,
            style = bodyLargeRegular
        )
    }
}

@Composable
fun PaymentsScreenPreview() {
    VszpTheme(darkTheme = false) {
    }
}
