/*
 * Draws the welcome benefit screen from a screen state, the view model's selected user and a flow
 * of one-off effects, and sends user actions out through the callbacks it is given.
 * WelcomeBenefitScreen collects the effects while it is composed and passes each one to a handler
 * that gets both snackbar hosts and onEffect. The claims list appears only for DataState.
 * ClaimsSection puts one block built from both request lists first, then one row per finished
 * request. GeneralInfo draws the benefit sums with an apply action, and ClaimCard draws a single
 * claim with its status and optional amount.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChooserData
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemUiModel
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainModel
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.body
import com.telleza.ce.vszp.patient.presentation.theme.headlineMediumBold
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.State
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.State.DataState
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Top-level screen. The state decides whether claims are drawn and whether the user button shows.
 * The selected user comes from viewModel rather than from state.
 */
@Composable
fun WelcomeBenefitScreen(
    state: State,
    viewModel: WelcomeBenefitMainViewModel,
    flow: Flow<Effect>?,
    onEffect: ((Effect) -> Unit),
    openChooser: (ChooserData) -> Unit = {},
    onUserFabClicked: () -> Unit = {},
    onEventSent: (event: Event) -> Unit,
    onNavigation: (navigationEffect: Phase2Screen) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Error and success messages use separate host states so that each can be passed to its own
    // snackbar host in EmptyScreen. remember keeps both across recompositions.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val successSnackbarHostState = remember { SnackbarHostState() }
    // Starts as null, so the name text stays hidden until the first user is emitted. The top row,
    // the button and the apply action also see null until then.
    val selectedUser = viewModel.selectedUser.collectAsStateWithLifecycle(initialValue = null)

    // Listens to one-off effects for as long as the screen is in composition
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null flow, as in the preview, skips collection entirely. The constant key means
        // recompositions never restart this collection; it starts again only when the screen
        // re-enters composition. A handler is built for each effect and then called with that
        // effect.
        flow?.onEach { effect ->
            EffectHandler(
                coroutineScope,
                errorSnackbarHostState,
                onEffect,
                successSnackbarHostState
            )(effect)
        }?.collect()
    }

    EmptyScreen(
        contentPaddingValues = PaddingValues(horizontal = 0.dp),
        topBar = {
            TitleAppBar(
                stringResource(R.string.welcome_benefit_registration_toolbar_title),
                NavigateBackAction(onEffect)
            ) {
                // Receives the State object rather than its value, so the row reads the current
                // user itself when it recomposes.
                WelcomeBenefitTopRow(selectedUser, state, onNavigation, openChooser)
            }
        },
        content = {
            AnimatedVisibility(visible = selectedUser.value != null) {
                // Shown only while a user is selected, and it animates in and out as the selection
                // changes.
                WelcomeBenefitNameText(selectedUser = selectedUser)
            }

            Spacer12()

            if (state is DataState) {
                // Both request lists are passed beside the state that already holds them. For
                // loading or other non-data states the content shows only the spacer.
                ClaimsSection(
                    state,
                    state.appliedRequests,
                    state.finishedRequests,
                    onEventSent
                ) {
                    // The action is built and called on each click, so it uses the selected user
                    // as it is at that moment, which may be null.
                    applyBenefitClickAction(selectedUser, onEventSent)()
                }
            }
        },
        floatingActionButton = {
            AnimatedVisibility(visible = state.isLoading.not()) {
                // Hidden while the state reports loading, and it animates back in once loading
                // ends.
                UserFab(selectedUser, onUserFabClicked)
            }
        },
        successSnackbarHostState = successSnackbarHostState,
        snackbarHostState = errorSnackbarHostState,
        state = state,
    )
}

@Composable
internal fun GeneralInfo(benefitModel: WelcomeBenefitMainModel, onApplyBenefitClick: () -> Unit) {
    // The outer column has 16dp side padding and the inner column adds 4dp more. The texts
    // therefore sit 20dp from the edge, while the apply card stays at 16dp.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 4.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            TextH3(stringResource(R.string.welcome_benefit_main_sum))
            Spacer4()
            Text(
                stringResource(R.string.welcome_benefit_main_sum_description),
                style = body
            )
            Spacer8()
            // The available sum is the highlighted pink figure. The sum of requests not yet
            // processed below it is drawn in neutral grey.
            Text(
                text = benefitModel.availableSum.format(),
                style = headlineMediumBold
                    .copy(color = pink),
                textAlign = TextAlign.Start
            )
            Spacer12()
            Text(
                stringResource(R.string.welcome_benefit_main_claims_sum),
                style = MaterialTheme.typography.h4
                    .copy(color = neutral50)
            )
            Spacer8()
            Text(
                benefitModel.notProcessedRequestsSum.format(),
                style = headlineMediumBold.copy(color = neutral50)
            )
            Spacer24()
        }
        // The plus icon sits in the card's right icon slot. Clicking that icon calls
        // onApplyBenefitClick.
        MainTwoLinesCard(onRightIconClicked = onApplyBenefitClick,
            title = stringResource(R.string.welcome_benefit_main_acquire_bunus)) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
        Spacer24()
    }
}

@Composable
private fun ClaimsSection(
    state: DataState,
    appliedList: List<WelcomeBenefitMainItemModel>,
    finishedRequests: List<WelcomeBenefitMainItemModel>,
    onEventSent: (event: Event) -> Unit,
    onApplyBenefitClick: () -> Unit
) {
    // One header item comes first, followed by one lazy item per finished request. For example, 3
    // finished requests give 4 items, and an empty list leaves only the header.
    LazyColumn(contentPadding = PaddingValues(vertical = 12.dp)) {
        item {
            appliedClaimsItems(state, onApplyBenefitClick, appliedList, finishedRequests, onEventSent)
        }
        if (finishedRequests.isNotEmpty()) {
            items(finishedRequests.size) {
                // Passes the whole list with the index, so the item picks its own entry.
                finishedClaimItem(finishedRequests, onEventSent, it)
            }
        }
    }
}

/**
 * The opt-in is needed because a clickable Card taking onClick is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ClaimCard(modifier: Modifier = Modifier, uiModel: WelcomeBenefitMainItemUiModel, onClick: () -> Unit = {}) {
    val benefitModel = uiModel
    val state = benefitModel.state

    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = buttonShape, elevation = 8.dp
    ) {
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // Weight 1f makes the text column take whatever width the amount on the right leaves.
            Column(
                Modifier.weight(1f),
                Arrangement.Top,
                Alignment.Start
            ) {
                TextH4(stringResource(R.string.welcome_benefit_main_claims_title))
                Spacer4()
                Text(benefitModel.id, style = body)
                Spacer4()
                // The localized label and the request date are joined with a single space.
                Text(
                    stringResource(R.string.welcome_benefit_main_claims_applied_on) + " " + benefitModel.requestDate,
                    style = body
                )
                Spacer4()

                // A null label resource gives an empty string, but the text line keeps its place
                // and still uses the state's color.
                Text(
                    state.label?.let { stringResource(id = it) } ?: "",
                    style = body.copy(
                        color = state.color,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            Spacer8()
            // The amount is drawn only when present. Without it, the text column fills the row.
            benefitModel.amount?.let {
                Text(
                    it.format(),
                    style = MaterialTheme.typography.h4.copy(color = pink),
                    textAlign = TextAlign.End
                )
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun WelcomeBenefitScreenPreview() {
    VszpTheme {
        // Uses an empty DataState with a default model, so only the header item of the claims list
        // appears. A null flow means no effects are collected.
        WelcomeBenefitScreen(
            state = DataState(
                benefitModel = WelcomeBenefitMainModel(),
                appliedRequests = emptyList(),
                finishedRequests = emptyList()
            ), viewModel = viewModel(),
            onEffect = {},
            onEventSent = {},
            onNavigation = {},
            flow = null
        )
    }
}
