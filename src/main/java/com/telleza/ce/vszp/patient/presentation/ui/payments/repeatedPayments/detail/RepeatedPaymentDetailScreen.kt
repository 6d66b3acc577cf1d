/*
 * Shows one repeated payment consent: its state, a picker to change its payment level, a save
 * button and a cancel action. RepeatedPaymentDetailScreen keeps two remembered levels, the one the
 * user has picked and the one matching the stored consent, both seeded by findSelected from the
 * consent's level code. The save footer appears only while the two differ. Effects are collected
 * once, with general errors shown as snackbars and the rest passed to onEffect. The content shows
 * either a reload view on failure or the success layout, which reports picker choices back up
 * through a callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.model.State
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraphHero
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OutlinedItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@Composable
fun RepeatedPaymentDetailScreen(
    state: RepeatedPaymentDetailContract.State,
    effectFlow: Flow<RepeatedPaymentDetailContract.Effect>?,
    onEffect: (RepeatedPaymentDetailContract.Effect) -> Unit,
    onEventSent: (RepeatedPaymentDetailContract.Event) -> Unit,
    payerId: Long
) {
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Computed only on first composition, since remember has no keys. A later state with new
    // paymentTypes does not recompute it, which is why the LaunchedEffect below exists.
    var selectedPaymentType by remember {
        mutableStateOf(
            findSelected(
                consentModel = state.consentModel,
                paymentTypes = state.paymentTypes
            )
        )
    }
    // Holds the level that matches the stored consent. The picker never changes it, so comparing
    // it with selectedPaymentType tells whether the user made an unsaved change.
    var preselectedPaymentType by remember {
        mutableStateOf(selectedPaymentType)
    }

    // Reruns each time the paymentTypes list changes. It fills both values only while nothing is
    // selected yet. For example, the list may be empty on first composition, so findSelected
    // returned null, and the real list arrives later. Once a selection exists, a new list does not
    // overwrite the user's choice.
    LaunchedEffect(state.paymentTypes) {
        if (selectedPaymentType == null) {
            val newSelectedLevel = findSelected(
                consentModel = state.consentModel,
                paymentTypes = state.paymentTypes
            )
            // If the code is still not found, both values stay null and equal, so the save footer
            // remains hidden.
            if (newSelectedLevel != null) {
                selectedPaymentType = newSelectedLevel
                preselectedPaymentType = newSelectedLevel
            }
        }
    }

    // The constant key starts collection once and keeps it running across recompositions until the
    // screen leaves composition. The effectFlow seen at that first launch is the one collected. A
    // null flow means no effects are handled here.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is RepeatedPaymentDetailContract.Effect.GeneralError -> {
                    // Given the composition scope and this screen's host state, so the snackbar
                    // appears in the EmptyScreen built below.
                    showErrorSnackbar(effect.error, scope, snackBarHostState)
                }

                else -> {
                    // Every other effect, such as navigation, is handled by the caller.
                    onEffect(effect)
                }
            }
        }?.collect()
    }

    EmptyScreen(
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.repeated_payments_toolbar_title),
                onBackPressed = { onEffect.invoke(RepeatedPaymentDetailContract.Effect.Navigation(Phase2Screen.Back)) }
            )
        },
        snackbarHostState = snackBarHostState,
        content = {
            RepeatedPaymentDetailScreenContent(
                state = state,
                level = selectedPaymentType,
                onSelectedPaymentChanged = { updatedSelectedPayment -> selectedPaymentType = updatedSelectedPayment },
                onDeleteClicked = { onEventSent(RepeatedPaymentDetailContract.Event.DeleteBtnClicked) },
                onReload = { onEventSent(RepeatedPaymentDetailContract.Event.ReloadBtnClicked) }
            )
        },
        footer = {
            AnimatedVisibility(
                visible = !state.hasFailed && state.isPossibleToUpdateConsent
                        && state.paymentTypes.isNotEmpty()
                        && selectedPaymentType != preselectedPaymentType
                ,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // Example: the consent is at level A and the user picks B, so B differs from A and
                // the button slides in. Picking A again hides it. The non-null assertion rests on
                // selectedPaymentType only ever being assigned non-null levels after it was set
                // together with preselectedPaymentType. Both nulls would compare equal and keep
                // the button hidden.
                BasicButton(
                    textRes = R.string.general_save,
                    onClick = {
                        onEventSent(
                            RepeatedPaymentDetailContract.Event.UpdateBtnClicked(
                                payerId = payerId,
                                paymentType = selectedPaymentType!!
                            )
                        )
                    }, modifier = Modifier.fillMaxWidth()
                )
            }
        },
        state = state
    )
}


@Composable
private fun RepeatedPaymentDetailScreenContent(
    state: RepeatedPaymentDetailContract.State,
    level: RepeatedPaymentLevel?,
    onSelectedPaymentChanged: ((RepeatedPaymentLevel) -> Unit),
    onDeleteClicked: () -> Unit,
    onReload: () -> Unit
) {
    // On failure only the reload view is shown, and its callback sends ReloadBtnClicked through
    // onReload.
    if (state.hasFailed) {
        ContentNotAvailable(
            onReload,
            false,
            stringResource(id = R.string.content_not_available)
        )
    } else {
        RepeatedPaymentDetailScreenSuccessContent(
            consentModel = state.consentModel,
            paymentTypes = state.paymentTypes,
            editingAllowed = state.isPossibleToUpdateConsent,
            level = level,
            onSelectedPaymentChanged = onSelectedPaymentChanged,
            onDeleteClicked = onDeleteClicked
        )
    }
}


@Composable
private fun RepeatedPaymentDetailScreenSuccessContent(
    consentModel: RepeatedPaymentConsentModel,
    paymentTypes: List<RepeatedPaymentLevel>,
    editingAllowed: Boolean,
    level: RepeatedPaymentLevel?,
    onSelectedPaymentChanged: ((RepeatedPaymentLevel) -> Unit),
    onDeleteClicked: () -> Unit
) {
    // Scrolls vertically so the description and the cancel row stay reachable on short screens.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextH4(text = stringResource(id = R.string.repeated_payments_active_payment_agreement_state))
        Spacer8()
        // The colour depends on the state code: grey for REGISTERED, green for CONFIRMED. The when
        // has no else branch, so these cases must cover every State value.
        TextParagraphHero(
            text = consentModel.stateName,
            style = paragraphHero.copy(
                color = when (consentModel.stateCode) {
                    State.REGISTERED -> neutral50
                    State.CONFIRMED -> mediumGreen
                },
                fontWeight = FontWeight.Bold
            )
        )

        Spacer24()

        TextParagraph2(
            text = stringResource(R.string.repeated_payment_detail_description),
            style = paragraph2.copy(lineHeight = 24.sp)
        )

        Spacer24()

        // The heading switches between the editable and read-only wording according to
        // isPossibleToUpdateConsent.
        TextH4(
            text = stringResource(
                if (editingAllowed) {
                    R.string.repeated_payment_detail_editable_picker_title
                } else {
                    R.string.repeated_payment_detail_uneditable_picker_title
                }
            )
        )

        Spacer8()

        if (editingAllowed) {
            // indexOf gives -1 when level is null or not in the list, and takeIf turns that into
            // null, meaning no highlighted item. For example, with types [A, B, C] and level B the
            // index is 1. A pick maps the index back to the level and reports it upward. The
            // collapsed root always shows the consent's stored levelName rather than the newly
            // picked level.
            OutlinedPicker(
                selectedIndex = paymentTypes.indexOf(level).takeIf { it >= 0 },
                onIndexPicked = { onSelectedPaymentChanged(paymentTypes[it]) },
                itemsCount = paymentTypes.size,
                rootContent = {
                    TextLabel3(
                        text = consentModel.levelName,
                        modifier = it.padding(start = 16.dp, top = 25.dp, bottom = 25.dp)
                    )
                },
                itemContent = { index, modifier ->
                    TextLabel3(
                        text = paymentTypes[index].name,
                        modifier = modifier.padding(start = 16.dp, top = 25.dp, bottom = 25.dp)
                    )
                }
            )
        } else {
            // Read-only mode shows the matched level's name and falls back to the consent's
            // levelName when no level matched.
            OutlinedItem(color = neutral50) {
                TextLabel3(
                    text = level?.name ?: consentModel.levelName,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 25.dp),
                    style = label3.copy(color = neutral50)
                )
            }
        }

        Spacer24()

        // Shown only when a level is selected and it has a non-null description. The heading
        // repeats that level's name.
        level?.description?.let { description ->
            TextH4(
                text = level.name,
                modifier = Modifier.padding(horizontal = 4.dp)
            )

            Spacer8()

            TextBody1(
                text = description,
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        }

        Spacer24()

        // The whole 40 dp row is the tap target and sends DeleteBtnClicked. It appears whether or
        // not editing is allowed.
        Row(
            modifier = Modifier
                .requiredHeight(40.dp)
                .fillMaxWidth()
                .clickable(onClick = onDeleteClicked),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicIcon(R.drawable.ic_trash_red_24)
            Spacer8()
            TextLabel1(
                text = stringResource(R.string.repeated_payment_detail_btn_cancel),
                style = label1.copy(
                    color = MaterialTheme.colors.error
                )
            )
        }
    }
}

/**
 * Returns the first payment type whose type equals the consent's levelCode. It returns null and
 * logs an error when the code is null or when no type matches, for example while paymentTypes is
 * still empty. The screen recovers from the second case by calling this again when the list
 * changes.
 */
private fun findSelected(
    consentModel: RepeatedPaymentConsentModel,
    paymentTypes: List<RepeatedPaymentLevel>
): RepeatedPaymentLevel? {
    val levelCode = consentModel.levelCode

    return if (levelCode != null) {
        paymentTypes.find {
            it.type == levelCode
        } ?: run {
            Timber.tag("RepeatedPayment").e("Level code in consentModel not found in paymentTypes")
            null
        }
    } else {
        Timber.tag("RepeatedPayment").e("Level code in consentModel is null")
        null
    }
}
