/*
 * Renders the insurance-payers screen in Compose from a MyInsurancePayersContract.State and passes
 * user actions out as events or navigation callbacks. MyInsurancePayersScreen sets up
 * pull-to-refresh and a collector that feeds one-off effects to a handler, which shares a snackbar
 * host and an error holder with the EmptyScreen scaffold. When insurancePayerData is present, the
 * content branches on its variant. It shows either a text notice or a stack of an info panel, an
 * add-payer card, uncovered periods, and processed and pending payers. Cards navigate by building
 * Phase2Screen.Payers destinations that carry the selected relationship, or null for a fresh
 * entry.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsurancePayerDataState
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.model.NotProcessedInsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.InfoPanel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LabelValueItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.PlusCardItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.utils.toDateDDMMYYYYString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Stateless entry point: all data arrives in state and every interaction leaves through onEvent,
 * onNavigate or the click lambdas. A null effectFlow is allowed and means no effects are handled.
 * isMenuIconVisible defaults to true and only controls the app bar's menu icon.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun MyInsurancePayersScreen(
    state: MyInsurancePayersContract.State,
    effectFlow: Flow<MyInsurancePayersContract.Effect>?,
    onEvent: (MyInsurancePayersContract.Event) -> Unit,
    onMenuClicked: () -> Unit,
    onUserFabClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onNavigate: (Phase2Screen) -> Unit,
    isMenuIconVisible: Boolean = true,
) {
    // The context is captured here because the effect handler is built outside composable code and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // This scope is bound to the composition, so anything the effect handler launches in it is
    // cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that one host instance survives recompositions. The effect handler and
    // EmptyScreen must share this same instance for snackbars to appear.
    val snackbarHostState = remember { SnackbarHostState() }

    // The refreshing flag here and the one given to PullRefreshIndicator both come from
    // state.isPullToRefreshLoading. Keep them the same, or the indicator and the gesture state
    // will disagree.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = state.isPullToRefreshLoading,
            onRefresh = { onEvent(MyInsurancePayersContract.Event.PullToRefresh) },
        )

    // Holds the error shown by EmptyScreen. The effect handler receives the MutableState itself
    // and can set it. onErrorRefresh below clears it back to null.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }

    // The constant key starts this block once when the screen enters the composition and never
    // restarts it on recomposition. A different effectFlow instance passed later is therefore not
    // collected; the block keeps the flow it saw first.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // If effectFlow is null, the safe calls skip collect and the effect ends at once.
        // Otherwise collect() suspends until the flow completes or the composition is left.
        effectFlow
            ?.onEach {
                // A new handler is built for each effect, so it carries no state between effects
                // except the shared context, scope, snackbar host and error holder.
                MyInsurancePayersEffectHandler(context, coroutineScope, snackbarHostState, error).handle(it)
            }?.collect()
    }

    // Modifier order matters here. pullRefresh sits outside verticalScroll so it receives the
    // scroll that the column does not consume at its top edge, which triggers refresh.
    // clipToBounds keeps the indicator from drawing outside the screen area.
    EmptyScreen(
        topBar = {
            AppBarWithMenu(
                title = stringResource(R.string.insurance_payers_title),
                isMenuIconVisible = isMenuIconVisible,
                onMenuClicked = onMenuClicked,
                actions = {
                    MoreMenuIcon(state = state, onMoreClicked = onMoreClicked)
                },
            )
        },
        modifier =
            Modifier
                .clipToBounds()
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState()),
        contentPaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        windowInsets = WindowInsetsPadding.STATUS_BAR,
        state = state,
        error = error.value,
        onErrorRefresh = {
            error.value = null
            onEvent(MyInsurancePayersContract.Event.RestartScreen)
        },
        snackbarHostState = snackbarHostState,
        floatingActionButton = {
            FloatingActionButton(
                onClick = onUserFabClicked,
                backgroundColor = softGreen,
                content = { SelectedUserProfile(state = state) },
                modifier = Modifier.size(56.dp),
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // When insurancePayerData is null, no column is drawn and the box holds only the
                // refresh indicator.
                state.insurancePayerData?.let { data ->
                    Column(
                        modifier = Modifier.padding(vertical = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            MyInsurancePayersScreenContent(data, onNavigate)
                        },
                    )
                }

                // The indicator is placed after the column, so it is drawn on top of the content,
                // centred at the top of the box.
                PullRefreshIndicator(
                    refreshing = state.isPullToRefreshLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        },
    )
}

@Composable
private fun MyInsurancePayersScreenContent(
    state: InsurancePayerDataState,
    onNavigate: (Phase2Screen) -> Unit,
) {
    // Only two variants produce UI; any other InsurancePayerDataState falls to the empty else
    // branch and renders nothing.
    when (state) {
        InsurancePayerDataState.NoAvailableData -> NoAvailableData()
        is InsurancePayerDataState.AvailableData -> AvailableData(state, onNavigate)
        else -> {}
    }
}

@Composable
private fun NoAvailableData() {
    // Reuses the centred grey TextSection, the same one used for the no-payers message.
    TextSection(stringResource(R.string.insurance_payers_data_not_available_description))
}

@Composable
private fun AvailableData(
    data: InsurancePayerDataState.AvailableData,
    onNavigate: (Phase2Screen) -> Unit,
) {
    // The same notCoveredPeriods list drives both this warning panel and NotCoveredPeriodSection,
    // so the panel appears exactly when that section has at least one card.
    if (data.notCoveredPeriods.isNotEmpty()) {
        InfoPanel(
            infoMessage = stringResource(R.string.insurance_payers_my_payers_not_covered_info),
            paddingValues = PaddingValues(12.dp),
        ) {
            BasicIcon(resId = R.drawable.ic_assignment_late_pink_32)
        }
    }

    // The no-payers text is only an addition; the add-payer card below is shown in every
    // AvailableData case.
    if (data.areMyPayersUnavailable) {
        TextSection(stringResource(R.string.insurance_payers_no_payers_text))
        Spacer12()
    }
    AddNewPayer(onNavigate)
    Spacer24()
    // Sections appear in a fixed order: uncovered periods first, then processed and pending
    // payers. Each section hides itself when its lists are empty.
    NotCoveredPeriodSection(data.notCoveredPeriods, onNavigate)
    MyInsurancePayersSection(data.insuranceRelationshipList, data.notProcessedInsuranceRelationshipList, onNavigate)
}

@Composable
private fun NotCoveredPeriodSection(
    list: List<InsuranceRelationshipState>,
    onNavigate: (Phase2Screen) -> Unit,
) {
    // For an empty list the whole block is skipped, including the title and the trailing Spacer16,
    // so no blank gap is left.
    if (list.isNotEmpty()) {
        SectionTitleItem(icon = R.drawable.ic_assignment_late_pink_32, title = R.string.insurance_payers_not_covered_period_title)
        Spacer8()
        list.forEach {
            // Tapping a period opens NewPayerScreen with that period's relationship, unlike
            // AddNewPayer, which passes null.
            PlusCardItem(
                onClick = { onNavigate(Phase2Screen.Payers.NewPayerScreen(it)) },
                content = {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TextH4(
                            text = stringResource(id = R.string.insurance_payers_announce_payer_text),
                            style =
                                MaterialTheme.typography.h4.copy(
                                    color = pink,
                                ),
                            includeFontPadding = true,
                            lineHeight = 22.5.sp,
                        )
                        Spacer4()
                        TextH5(text = it.dateFrom.toDateDDMMYYYYString(), includeFontPadding = true, lineHeight = 20.sp)
                        // With a null dateTo only the start date line is drawn. For example, a
                        // period from 01.02.2023 with no end shows one date under the heading.
                        it.dateTo?.let { date ->
                            TextH5(text = date.toDateDDMMYYYYString(), includeFontPadding = true, lineHeight = 20.sp)
                        }
                    }
                },
            )
            Spacer8()
        }
        Spacer16()
    }
}

@Composable
private fun MyInsurancePayersSection(
    list: List<InsuranceRelationshipState>,
    notProcessedList: List<NotProcessedInsuranceRelationshipState>,
    onNavigate: (Phase2Screen) -> Unit,
) {
    // The section appears if either list has items. Processed cards come first, then pending ones.
    // For example, an empty list with two pending items gives the title and two in-progress cards.
    if (list.isNotEmpty() || notProcessedList.isNotEmpty()) {
        SectionTitleItem(icon = R.drawable.ic_payers_pink_32, title = R.string.insurance_payers_my_insurance_payers_title)
        Spacer8()
        list.forEach {
            MyPayerCard(it, onNavigate)
            Spacer8()
        }
        notProcessedList.forEach {
            NotProcessedInsuranceCard(it)
            Spacer8()
        }
        Spacer16()
    }
}

@Composable
private fun AddNewPayer(onNavigate: (Phase2Screen) -> Unit) {
    // Passing null to NewPayerScreen starts a payer report with no preselected period.
    PlusCardItem(
        onClick = { onNavigate(Phase2Screen.Payers.NewPayerScreen(null)) },
        elevation = 28.5.dp,
        content = {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextH4(text = stringResource(id = R.string.insurance_payers_add_payer_title), modifier = Modifier.padding(start = 8.dp))
            }
        },
    )
}

@Composable
private fun NotProcessedInsuranceCard(state: NotProcessedInsuranceRelationshipState) {
    // Pending cards have no click handler and no terminate action; they only show type and dates.
    Card(modifier = Modifier.fillMaxWidth(), shape = buttonShape, elevation = 8.dp) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextParagraph3(
                    text = stringResource(R.string.insurance_payers_my_payers_type_of_payer),
                    modifier = Modifier.weight(1f),
                    style = paragraph3.copy(color = neutral50),
                    includeFontPadding = true,
                    lineHeight = 24.sp,
                )
                Spacer8()
                // A fixed in-progress label on the same row as the type caption marks the item as
                // pending.
                TextH5(
                    stringResource(R.string.insurance_payers_my_payers_in_progress),
                    style = MaterialTheme.typography.h5.copy(color = pink),
                    includeFontPadding = true,
                    lineHeight = 22.5.sp,
                )
            }
            // povType is shown as given, with no formatting or null handling, so it must be a
            // non-null string.
            TextH5(text = state.povType, includeFontPadding = true, lineHeight = 22.5.sp)
            Spacer12()
            LabelValueItem(stringResource(R.string.common_date_from), valueText = state.dateFrom.toDateDDMMYYYYString())
            // The spacer sits inside the let so that a null dateTo leaves no trailing gap under
            // the start date.
            state.dateTo?.let { date ->
                Spacer12()
                LabelValueItem(stringResource(R.string.common_date_to), valueText = date.toDateDDMMYYYYString())
            }
        }
    }
}

@Composable
private fun MyPayerCard(
    state: InsuranceRelationshipState,
    onNavigate: (Phase2Screen) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = buttonShape, elevation = 8.dp) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each optional field brings its own trailing spacer. A missing payer name or type
            // therefore removes both the row and its gap, and the start date moves up.
            state.payerName?.let {
                LabelValueItem(stringResource(R.string.insurance_payers_my_payers_name_of_payer), valueText = it)
                Spacer12()
            }
            state.insuranceRelationshipType?.let {
                LabelValueItem(stringResource(R.string.insurance_payers_my_payers_type_of_payer), valueText = it)
                Spacer12()
            }
            LabelValueItem(stringResource(R.string.common_date_from), valueText = state.dateFrom.toDateDDMMYYYYString())
            state.dateTo?.let { date ->
                Spacer12()
                LabelValueItem(stringResource(R.string.common_date_to), valueText = date.toDateDDMMYYYYString())
            }
            // The terminate action is shown only when canBeDeleted is true. It opens the report that
            // this payer ended (RemovePayerScreen) rather than ending it directly.
            if (state.canBeDeleted) {
                Spacer12()
                // The whole relationship state is passed to RemovePayerScreen, so that screen gets
                // every field shown on this card.
                TerminateLayout(onClick = { onNavigate(Phase2Screen.Payers.RemovePayerScreen(state)) })
            }
        }
    }
}

@Composable
private fun TextSection(text: String) {
    // The 30dp padding applies on all sides, which makes these notices stand apart from the cards
    // around them.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(30.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TextH3(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(color = neutral50),
            includeFontPadding = false,
            lineHeight = 25.sp,
        )
    }
}

/**
 * Returns at once after launching. showSnackbar suspends until the snackbar is dismissed, and the
 * host shows one at a time, so further calls made meanwhile wait their turn.
 */
fun showErrorSnackbar(error: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    scope.launch {
        snackbarHostState.showSnackbar(
            message = error,
            duration = SnackbarDuration.Long,
        )
    }
}

@Composable
private fun TerminateLayout(onClick: () -> Unit) {
    // The whole row, icon and label, is the tap target, not just the text.
    Row(
        modifier =
            Modifier.clickable {
                onClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicIcon(resId = R.drawable.ic_x_circle_dark_green_24)
        Spacer8()
        TextH5(
            text = stringResource(R.string.common_terminate),
            style =
                MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.primary,
                ),
            modifier = Modifier.align(Alignment.Bottom),
            includeFontPadding = false,
            lineHeight = 22.5.sp,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MyInsurancePayersScreenPreview() {
    VszpTheme {
    }
}
