/*
 * Renders the form for turning on repeated payments and reports the user's choices upward as
 * events and effects. The stateful screen keeps three pieces of local state: the agreement
 * checkbox, the chosen payment level and a flag for the level error. It collects the effect flow
 * to show snackbars, raise the level error or go to the summary screen, and forwards any other
 * effect to onEffect. The activate button sends the payer id, the level and the agreement flag in
 * one event. The content switches between a reload placeholder, used when state.hasFailed is true,
 * and a scrollable form built over state.paymentTypes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.TextParagraph3With1Bold
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Owns the form's local state and wires it to the stateless content composables below. Validation
 * is not done here; this screen only reacts to the error effects that arrive on effectFlow.
 */
@Composable
fun RepeatedPaymentsActivationScreen(
    state: RepeatedPaymentsActivationContract.State,
    effectFlow: Flow<RepeatedPaymentsActivationContract.Effect>?,
    onEffect: (RepeatedPaymentsActivationContract.Effect) -> Unit,
    onEventSent: (RepeatedPaymentsActivationContract.Event) -> Unit,
    onGoToSummaryScreen: (editingMode: Boolean) -> Unit,
    payerId: Long,
) {
    // Held with remember, so it survives recomposition but is reset to false once this composable
    // leaves composition.
    var agreementChecked by remember {
        mutableStateOf(false)
    }

    // Stays null until the user picks an entry; a null value is passed unchanged into
    // ActivateBtnClicked.
    var paymentLevel by remember {
        mutableStateOf<RepeatedPaymentLevel?>(null)
    }

    // Set to true only by a PaymentTypeEmptyError effect and set back to false on every new pick.
    var showPaymentLevelError by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }
    // Passed to showErrorSnackbar so snackbars can be shown from inside the effect collector.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Routes effects to the snackbar, local state or the callbacks
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The constant key starts this collector once and does not restart it on recomposition, so
        // a different effectFlow passed later is not picked up. If effectFlow is null, the safe
        // calls skip collection entirely. collect() suspends until the effect is cancelled when
        // the screen leaves composition.
        effectFlow?.onEach { effect ->
            when (effect) {
                is RepeatedPaymentsActivationContract.Effect.AgreementRequiredError -> {
                    (context.getString(R.string.repeated_payments_activation_agreement_error)).let {
                        // The message is resolved from resources when the effect arrives, not when
                        // the screen is composed.
                        showErrorSnackbar(
                            it,
                            coroutineScope,
                            snackbarHostState
                        )
                    }
                }
                is RepeatedPaymentsActivationContract.Effect.PaymentTypeEmptyError -> {
                    // Only flips the flag; the picker shows its error text on the next
                    // recomposition.
                    showPaymentLevelError = true
                }
                is RepeatedPaymentsActivationContract.Effect.GeneralError -> {
                    showErrorSnackbar(
                        effect.error,
                        coroutineScope,
                        snackbarHostState
                    )
                }
                is RepeatedPaymentsActivationContract.Effect.GoToSummaryScreen -> {
                    // The Boolean carried by the effect is passed as editingMode.
                    onGoToSummaryScreen(effect.value)
                }
                else -> onEffect(effect)
            }

        }?.collect()
    }

    // Receives state and snackbarHostState, so the snackbars raised above show inside this
    // scaffold.
    EmptyScreen(
        contentPaddingValues = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.repeated_payments_toolbar_title),
                onBackPressed = {
                    onEffect(
                        RepeatedPaymentsActivationContract.Effect.Navigation(
                            Phase2Screen.Back
                        )
                    )
                }
            )
        },
        content = {
            RepeatedPaymentsActivationContentScreen(
                state = state,
                onReload = {
                    onEventSent(RepeatedPaymentsActivationContract.Event.ReloadContent)
                },
                agreementChecked = agreementChecked,
                onAgreementCheckedChanged = {
                    agreementChecked = it
                },
                level = paymentLevel,
                onPaymentLevelChanged = {
                    paymentLevel = it
                    showPaymentLevelError = false
                },
                onGeneralConditionsClicked = {
                    (context.getString(R.string.repeated_payments_terms_conditions_link))
                        .let {
                            // The link text comes from a string resource and is sent straight to
                            // onEffect, not through effectFlow.
                            onEffect(
                                RepeatedPaymentsActivationContract.Effect.OpenLink(it)
                            )
                        }
                },
                showPaymentLevelError = showPaymentLevelError
            )
        },
        footer = {
            if (!state.hasFailed) {
                // Hidden while loading has failed. The click sends the current values as they are,
                // including a null level or an unchecked agreement.
                BasicButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.repeated_payments_btn_activate,
                    onClick = {
                        onEventSent(
                            RepeatedPaymentsActivationContract.Event.ActivateBtnClicked(
                                payerId,
                                paymentLevel,
                                agreementChecked
                            )
                        )
                    }
                )
            }
        },
        state = state,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Chooses between the reload placeholder and the form based only on state.hasFailed.
 */
@Composable
fun RepeatedPaymentsActivationContentScreen(
    state: RepeatedPaymentsActivationContract.State,
    onReload: () -> Unit,
    agreementChecked: Boolean,
    onAgreementCheckedChanged: (Boolean) -> Unit,
    level: RepeatedPaymentLevel?,
    onPaymentLevelChanged: (RepeatedPaymentLevel) -> Unit,
    onGeneralConditionsClicked: () -> Unit,
    showPaymentLevelError: Boolean
) {
    when {
        // The second argument is passed by position as false; onReload ends up sending
        // ReloadContent.
        state.hasFailed -> ContentNotAvailable(
            onReloadClicked = onReload,
            false,
            errorMessage = stringResource(id = R.string.content_not_available)
        )
        else -> RepeatedPaymentsActivationSuccessContentScreen(
            paymentsOrder = state.paymentTypes,
            agreementChecked = agreementChecked,
            onAgreementCheckedChanged = onAgreementCheckedChanged,
            level = level,
            onPaymentLevelChanged = onPaymentLevelChanged,
            onGeneralConditionsClicked = onGeneralConditionsClicked,
            showPaymentLevelError = showPaymentLevelError
        )
    }
}

/**
 * A stateless form. All values come in as parameters, and every change goes back out through the
 * callbacks, so the parent stays the single owner of the state.
 */
@Composable
fun RepeatedPaymentsActivationSuccessContentScreen(
    paymentsOrder: List<RepeatedPaymentLevel>,
    agreementChecked: Boolean,
    onAgreementCheckedChanged: (Boolean) -> Unit,
    level: RepeatedPaymentLevel?,
    onPaymentLevelChanged: (RepeatedPaymentLevel) -> Unit,
    onGeneralConditionsClicked: () -> Unit,
    showPaymentLevelError: Boolean
) {
    // Scrolls vertically so the description and checkbox remain reachable on small screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        TextParagraph2(
            text = stringResource(R.string.repeated_payments_activation_description),
            style = paragraph2.copy(
                lineHeight = 24.sp
            )
        )

        Spacer24()

        TextParagraph2(
            text = stringResource(R.string.repeated_payments_activation_description2),
            style = paragraph2.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        )

        Spacer24()

        // The picker works with indexes into paymentsOrder. With the list [A, B, C] and level B,
        // selectedIndex is 1, and picking index 2 calls onPaymentLevelChanged(C). A null level
        // gives a null index. A level that equals no entry gives -1 from indexOf.
        OutlinedPicker(
            selectedIndex = level?.let { paymentsOrder.indexOf(level) },
            onIndexPicked = {
                onPaymentLevelChanged(paymentsOrder[it])
            },
            itemsCount = paymentsOrder.size,
            errorMessage = if (showPaymentLevelError) {
                // The error text is supplied only while showPaymentLevelError is true, and null
                // otherwise.
                stringResource(R.string.repeated_payments_activation_payment_type_error)
            } else null,
            itemContent = { index, modifier ->
                TextLabel3(
                    text = paymentsOrder[index].name,
                    modifier = modifier.padding(start = 16.dp, top = 25.dp, bottom = 25.dp)
                )
            },
            rootContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                    contentDescription = null
                )
            }
        )

        // Inside apply, name and description refer to the chosen level. The block is drawn only
        // when a level is chosen and its description is not null, with it being that description.
        level?.apply {
            description?.let {
                Spacer24()

                TextH4(
                    text = name,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )

                Spacer8()

                TextBody1(
                    text = it,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
            }
        }

        // Separates the level block, or the picker when no block is shown, from the agreement row.
        Spacer12()

        // The row reports toggles to the parent, which stores them in agreementChecked. The bold
        // part of the text calls onGeneralConditionsClicked, which the parent turns into an
        // OpenLink effect.
        VszpClickableRowCheckbox(
            isSelected = agreementChecked,
            onCheckChanged = onAgreementCheckedChanged,
            paddingAfterClickable = PaddingValues(vertical = 12.dp),
            content = { checkbox ->
                checkbox(Modifier)
                Spacer24()
                TextParagraph3With1Bold(
                    textRes1 = R.string.repeated_payments_activation_agreement_global,
                    textRes2 = R.string.repeated_payments_activation_agreement_text2,
                    onEffect = onGeneralConditionsClicked
                )
            }
        )
    }
}
