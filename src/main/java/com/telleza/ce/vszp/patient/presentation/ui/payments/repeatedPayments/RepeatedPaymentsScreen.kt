/*
 * Renders the repeated payments screen in Jetpack Compose as a pull-to-refresh area that holds
 * either a failure view or the payer's payment consents. RepeatedPaymentsScreen collects one-shot
 * effects and turns user actions into contract events sent through onEventSent. It passes state
 * down through RepeatedPaymentsLoadingAbleScreen to RepeatedPaymentsScreenContent, which branches
 * on the Result in state.repeatedPayments. On success it shows either a placeholder or a lazy list
 * of consent cards, and evidenceOfConsent decides whether the add card appears. The refresh
 * indicator reads its status from viewModel.viewState rather than from the state parameter.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.asPaymentCardValue
import com.telleza.ce.vszp.patient.utils.toDateDDMMYYYYString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable for the screen. Navigation and other effects go to onEffect, and every user
 * action becomes a RepeatedPaymentsContract.Event passed to onEventSent. payerId is built into the
 * activate and detail events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RepeatedPaymentsScreen(
    state: RepeatedPaymentsContract.State,
    viewModel: RepeatedPaymentsViewModel,
    effectFlow: Flow<RepeatedPaymentsContract.Effect>?,
    onEffect: (RepeatedPaymentsContract.Effect) -> Unit,
    onEventSent: (RepeatedPaymentsContract.Event) -> Unit,
    payerId: Long,
) {
    // The constant key starts this coroutine once, when the composable enters composition. It is
    // not restarted if effectFlow or onEffect later change. When effectFlow is null, the safe
    // calls skip collection and the coroutine ends at once.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect -> onEffect(effect) }?.collect()
    }

    // This value comes from the view model, not from the state parameter, so the two sources can
    // disagree about pull-to-refresh loading.
    val isRefreshing = viewModel.viewState.value.isPullToRefreshLoading
    // Keyed on onEventSent, so the same lambda instance survives recompositions until onEventSent
    // itself changes. That gives rememberPullRefreshState a stable callback.
    val onRefresh: () -> Unit = remember(onEventSent) {
        {
            onEventSent(RepeatedPaymentsContract.Event.PullToRefreshReload)
        }
    }

    // The pullRefresh modifier below feeds drag gestures into this state. A pull released past its
    // threshold calls onRefresh, which sends PullToRefreshReload.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // clipToBounds limits drawing to this screen's bounds while the pull gesture moves its
    // content.
    EmptyScreen(
        modifier = Modifier
            .clipToBounds()
            .pullRefresh(state = pullRefreshState),
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.repeated_payments_toolbar_title),
                onBackPressed = remember(onEffect) {
                    { onEffect(RepeatedPaymentsContract.Effect.Navigation(Phase2Screen.Back)) }
                }
            )
        },
        contentPaddingValues = PaddingValues(0.dp, 0.dp),
        state = state,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // This box adds 12dp of vertical padding, and RepeatedPaymentsScreenContent adds
                // another 12dp, so content begins 24dp from the top of the outer box.
                Box(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                ) {
                    // The activate and detail callbacks use payerId as a remember key. A new
                    // payerId therefore produces new lambdas that carry it.
                    RepeatedPaymentsLoadingAbleScreen(
                        state = state,
                        onReload = remember(onEventSent) {
                            { onEventSent(RepeatedPaymentsContract.Event.Reload) }
                        },
                        onActivateClicked = remember(onEventSent, payerId) {
                            { onEventSent(RepeatedPaymentsContract.Event.ActivateRepeatedPayments(payerId)) }
                        },
                        onDetailClick = remember(onEventSent, payerId) {
                            { consent: RepeatedPaymentConsentModel ->
                                onEventSent(RepeatedPaymentsContract.Event.OnDetailClicked(consent, payerId))
                            }
                        }
                    )
                }

                // Declared after the content box inside the same Box, so it is drawn above the
                // list, centred at the top.
                PullRefreshIndicator(
                    refreshing = viewModel.viewState.value.isPullToRefreshLoading,
                    state = pullRefreshState,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                )
            }

        }
    )
}

/**
 * Passes its arguments unchanged to RepeatedPaymentsScreenContent.
 */
@Composable
private fun RepeatedPaymentsLoadingAbleScreen(
    state: RepeatedPaymentsContract.State,
    onReload: () -> Unit,
    onActivateClicked: () -> Unit,
    onDetailClick: (RepeatedPaymentConsentModel) -> Unit
) {
    RepeatedPaymentsScreenContent(
        state = state,
        onReload = onReload,
        onActivateClicked = onActivateClicked,
        onDetailClick = onDetailClick
    )
}

@Composable
private fun RepeatedPaymentsScreenContent(
    state: RepeatedPaymentsContract.State,
    onReload: () -> Unit,
    onActivateClicked: () -> Unit,
    onDetailClick: (RepeatedPaymentConsentModel) -> Unit
) {
    Box(modifier = Modifier.padding(vertical = 12.dp)) {
        // Failure shows a reload view wired to onReload, and Success renders the summary model.
        // Any other Result draws nothing inside this box.
        when (val pagination = state.repeatedPayments) {
            is Result.Failure -> {
                ContentNotAvailable(
                    onReload,
                    false,
                    stringResource(id = R.string.content_not_available)
                )
            }
            is Result.Success -> {
                RepeatedPaymentsScreenSuccessContent(
                    model = pagination.value,
                    onActivateClicked = onActivateClicked,
                    onDetailClick = onDetailClick
                )
            }
            else -> Unit
        }
    }
}

@Composable
private fun RepeatedPaymentsScreenSuccessContent(
    model: RepeatedPaymentSummaryModel,
    onActivateClicked: () -> Unit,
    onDetailClick: (RepeatedPaymentConsentModel) -> Unit
) {
    // A null consent list and an empty one both take the placeholder branch.
    if (model.consents.isNullOrEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH3(
                text = stringResource(id = R.string.repeated_payments_empty_placeholder),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = Neutral50
                ),
                false,
            )
            Spacer12()
            // The add card appears under the placeholder only when evidenceOfConsent is true.
            // Otherwise the user sees the text alone.
            if (model.evidenceOfConsent) {
                RepeatedPaymentAddButton(onActivateClicked)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    } else {
        // The `!!` cannot throw here, because this branch is reached only when consents is neither
        // null nor empty.
        val items = model.consents!!
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each row is keyed by its consent id, so Compose keeps row state attached to the same
            // consent when the list changes. Ids must be unique, because LazyColumn rejects
            // duplicate keys.
            items(
                count = items.size,
                key = { index -> items[index].id }
            ) { index ->
                RepeatedPaymentsPayment(
                    payment = items[index],
                    onClick = onDetailClick
                )
            }
            if (model.evidenceOfConsent) {
                // The fixed key places the add card after all consent rows. It must not collide
                // with any consent id used as a key above.
                item("payment_button") {
                    RepeatedPaymentAddButton(onActivateClicked)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RepeatedPaymentAddButton(onClick: () -> Unit) {
    // requiredHeight forces the card to 80dp whatever constraints its parent gives. The label is
    // centred in both directions.
    Card(
        onClick = onClick,
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .requiredHeight(80.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MediumGray
        ),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextH4(text = stringResource(id = R.string.repeated_payments_add))
            }
        },
        elevation = 8.dp,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RepeatedPaymentsPayment(
    payment: RepeatedPaymentConsentModel,
    onClick: (RepeatedPaymentConsentModel) -> Unit
) {
    // The click hands this card's own consent to onClick, so one onDetailClick callback serves
    // every row.
    Card(
        onClick = { onClick(payment) },
        modifier = Modifier
            .padding(vertical = 6.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MediumGray
        ),
        elevation = 8.dp,
        content = {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextH5(R.string.repeated_payments_active_payment_title)
                    Spacer4()
                    BasicIcon(R.drawable.ic_check_medium_green_24)
                }
                Spacer16()
                // Copying the value to a local val lets the null check below smart-cast it to
                // non-null.
                val dateTo = payment.dateToInMillis
                // With an end date, the row shows a range built from two formatted dates joined by
                // " - ". Without one, it shows only the start date under the "from" title.
                if (dateTo != null) {
                    RepeatedPaymentsPaymentItem(
                        title = stringResource(id = R.string.repeated_payments_active_payment_date_from_til),
                        value = "${payment.dateFromInMillis.toDateDDMMYYYYString()} - ${dateTo.toDateDDMMYYYYString()}"
                    )
                } else {
                    RepeatedPaymentsPaymentItem(
                        title = stringResource(id = R.string.repeated_payments_active_payment_date_from),
                        value = payment.dateFromInMillis.toDateDDMMYYYYString()
                    )
                }

                // A card number that is null, empty or whitespace omits the row and its spacer.
                // The `!!` below is reached only after that check fails, so it cannot be null.
                if (!payment.cardNumber.isNullOrBlank()) {
                    Spacer16()
                    RepeatedPaymentsPaymentItem(
                        title = stringResource(id = R.string.repeated_payments_active_payment_card_number),
                        value = payment.cardNumber!!.asPaymentCardValue()
                    )
                }

                // A blank levelName skips both the row and the spacer before it, so gaps appear
                // only between rows that are shown. The stateName check below follows the same
                // rule.
                if (payment.levelName.isNotBlank()) {
                    Spacer16()
                    RepeatedPaymentsPaymentItem(
                        title = stringResource(id = R.string.repeated_payments_active_payment_agreement),
                        value = payment.levelName
                    )
                }

                if (payment.stateName.isNotBlank()) {
                    Spacer16()
                    RepeatedPaymentsPaymentItem(
                        title = stringResource(id = R.string.repeated_payments_active_payment_agreement_state),
                        value = payment.stateName
                    )
                }
            }
        }
    )
}

/**
 * Emits the title and value with no container of its own, so they stack in the caller's Column.
 * The title uses Paragraph2 in Neutral50 with a 24sp line height.
 */
@Composable
private fun RepeatedPaymentsPaymentItem(title: String, value: String) {
    TextParagraph2(
        text = title,
        style = Paragraph2.copy(
            color = Neutral50,
            lineHeight = 24.sp
        )
    )
    Spacer4()
    TextH4(text = value)
}
