/*
 * Renders the SOS card doctors screen: a scrollable list of doctor contacts with an add card,
 * pull-to-refresh, a user FAB and success snackbars. State flows down from the caller, and user
 * actions go back up as Contract events through onEventSent, or as calls to onCallDoctorClicked or
 * onUserFabClicked. One-off effects arrive on effectFlow and are either forwarded through onEffect
 * (navigation) or turned into snackbar messages. SosCardDoctorsAnyContent picks the body by state
 * type, SosCardDoctorsDataContent lays out the list, and SosCardDoctorsItem builds each doctor
 * card with a tappable phone row.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.PlusCardItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ScreenPlaceholder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardCard
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardSectionItemPhone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SosCardDoctorsScreen(
    state: SosCardDoctorsContract.State,
    userState: State<UserModel?>,
    effectFlow: Flow<SosCardDoctorsContract.Effect>?,
    onEffect: (SosCardDoctorsContract.Effect) -> Unit,
    onEventSent: (SosCardDoctorsContract.Event) -> Unit,
    onUserFabClicked: () -> Unit,
    onCallDoctorClicked: (String) -> Unit,
) {
    // The host is remembered so snackbars survive recomposition, and it is passed to EmptyScreen
    // so the messages raised below appear there.
    val successSnackbarHostState = remember { SnackbarHostState() }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The key is constant, so collection starts once when the screen enters composition and is not
    // restarted when effectFlow changes. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // With a null effectFlow the safe calls skip collection, and no effects are handled.
        // collect() suspends for the lifetime of the flow, and each effect is processed in order.
        effectFlow?.onEach { effect ->
            when (effect) {
                is SosCardDoctorsContract.Effect.Navigate -> onEffect(effect)
                // Add, edit and remove each map to their own string resource, and all three are
                // shown on the same snackbar host.
                SosCardDoctorsContract.Effect.ShowSuccessAddSnackbar -> {
                    val message = context.getString(R.string.sos_card_doctors_snackbar_success_add)
                    showErrorSnackbar(message, coroutineScope, successSnackbarHostState)
                }
                SosCardDoctorsContract.Effect.ShowSuccessEditSnackbar -> {
                    val message = context.getString(R.string.sos_card_doctors_snackbar_success_edit)
                    showErrorSnackbar(message, coroutineScope, successSnackbarHostState)
                }
                SosCardDoctorsContract.Effect.ShowSuccessRemoveSnackbar -> {
                    val message =
                        context.getString(R.string.sos_card_doctors_snackbar_success_delete)
                    showErrorSnackbar(message, coroutineScope, successSnackbarHostState)
                }
            }
        }?.collect()
    }

    // Pulling sends Reload with usedPullRefresh = true. The indicator then stays visible for as long
    // as state.isPullRefreshLoading is true.
    val pullRefreshState = rememberPullRefreshState(
        state.isPullRefreshLoading,
        { onEventSent(SosCardDoctorsContract.Event.Reload(usedPullRefresh = true)) }
    )

    // The FAB is hidden while state.isLoading is true. The whole state is passed to EmptyScreen as
    // its loadingState.
    EmptyScreen(
        fab = {
            AnimatedVisibility(visible = !state.isLoading) {
                FloatingActionButton(
                    onClick = onUserFabClicked,
                    modifier = Modifier.size(56.dp),
                    backgroundColor = softGreen
                ) {
                    // When no user is loaded yet, the button is still shown and clickable but
                    // draws no avatar.
                    userState.value?.let { user ->
                        UserProfile(
                            softGreen,
                            MaterialTheme.colors.onBackground,
                            user.toState(),
                            size = 56.dp
                        )
                    }
                }
            }
        },
        loadingState = state as LoadingState<*>,
        successSnackbarHostState = successSnackbarHostState,
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.sos_card_doctors_tootbar_title),
                onBackClicked = { onEffect(SosCardDoctorsContract.Effect.Navigate(Phase2Screen.Back)) }
            )
        },
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .pullRefresh(pullRefreshState)
            ) {
                // The add and edit callbacks only send an event while the current state is
                // DataState, because they need its sosCardModel. In any other state, clicks do
                // nothing.
                SosCardDoctorsAnyContent(
                    state = state,
                    onCallDoctorClicked = onCallDoctorClicked,
                    onReload = {
                        onEventSent(SosCardDoctorsContract.Event.Reload(usedPullRefresh = false))
                    },
                    onAddClick = {
                        if (state is SosCardDoctorsContract.State.DataState) {
                            // The event carries the whole current card model, not just a flag, so
                            // the receiver gets the card as the user saw it.
                            onEventSent(
                                SosCardDoctorsContract.Event.AddButtonClicked(
                                    state.sosCardModel
                                )
                            )
                        }
                    },
                    onEditClick = { index ->
                        if (state is SosCardDoctorsContract.State.DataState) {
                            // index is the doctor's position in sosCardModel.doctors. For example,
                            // tapping the third card sends index 2 together with the model that
                            // index refers to.
                            onEventSent(
                                SosCardDoctorsContract.Event.EditModelClicked(
                                    state.sosCardModel,
                                    index
                                )
                            )
                        }
                    }
                )

                // It is drawn after the content so that it sits on top of the list, pinned to the
                // top centre of the pull-refresh box.
                PullRefreshIndicator(
                    state.isPullRefreshLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    )
}

@Composable
private fun SosCardDoctorsAnyContent(
    state: SosCardDoctorsContract.State,
    onCallDoctorClicked: (String) -> Unit,
    onReload: () -> Unit,
    onAddClick: () -> Unit,
    onEditClick: (details: Int) -> Unit
) {

    // Only DataState and ErrorState draw anything here. Every other state leaves the pull-refresh
    // box empty.
    when (state) {
        is SosCardDoctorsContract.State.DataState -> {
            SosCardDoctorsDataContent(
                state = state,
                onCallDoctorClicked = onCallDoctorClicked,
                onAddClick = onAddClick,
                onEditClick = onEditClick
            )
        }
        is SosCardDoctorsContract.State.ErrorState -> {
            // The error view is centred in the full area with 16dp side padding. Its retry button
            // sends Reload with usedPullRefresh = false, so the pull indicator stays hidden during
            // the retry.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                ContentNotAvailable(
                    showRetry = true,
                    onRetryClicked = onReload,
                    errorType = state.error
                )
            }
        }
        else -> {}
    }
}

@Composable
private fun SosCardDoctorsDataContent(
    state: SosCardDoctorsContract.State.DataState,
    onCallDoctorClicked: (String) -> Unit,
    onAddClick: () -> Unit,
    onEditClick: (details: Int) -> Unit
) {
    // verticalScroll gives the column scrollable content inside the pull-refresh box, which the
    // pullRefresh modifier reacts to.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer12()
        // The add card is always shown first, whether or not any doctors exist, and has a minimum
        // height of 80dp.
        PlusCardItem(
            onAddClick,
            Modifier
                .padding(horizontal = 16.dp)
                .requiredHeightIn(min = 80.dp)
        ) {
            TextH4(
                text = stringResource(R.string.sos_card_doctors_btn_add),
            )
        }
        // An empty doctors list shows a placeholder below the add card instead of items, with a
        // larger 24dp gap.
        if (state.sosCardModel.doctors.isNotEmpty()) {
            Spacer8()
            // Each card's click closes over its own index, so edits refer to the position in the
            // list as rendered.
            state.sosCardModel.doctors.forEachIndexed { index, model ->
                SosCardDoctorsItem(
                    model = model,
                    onCallDoctorClicked = onCallDoctorClicked,
                    onClick = { onEditClick(index) }
                )
                Spacer8()
            }
        } else {
            Spacer24()
            ScreenPlaceholder(text = stringResource(R.string.sos_card_doctors_items_empty_placeholder))
        }
        Spacer16()
        // The 56dp matches the FAB size, so that together with the 16dp spacers the last card can
        // be scrolled clear of the button.
        Spacer(modifier = Modifier.size(56.dp)) // Make room for the FAB
        Spacer16()
    }
}

@Composable
private fun SosCardDoctorsItem(
    model: DoctorContactModel,
    onCallDoctorClicked: (String) -> Unit,
    onClick: () -> Unit
) {
    // The phone pair is kept in its own value so that the same instance can be searched for in the
    // list and its number reused in the call callback.
    val phoneData = R.string.sos_card_section_doctors_item_doctor_phone to model.phone
    val dataList = listOf(
        R.string.sos_card_section_doctors_item_name to model.name,
        R.string.sos_card_section_doctors_item_doctor_specialization to model.expertise,
        phoneData
    )
    // indexOf finds the first element equal to phoneData. Pair equality compares both the resource
    // id and the text, and the three resource ids differ, so the result is 2, the last position.
    val customDataIndex = dataList.indexOf(phoneData)

    SosCardCard(
        modifier = Modifier.padding(horizontal = 16.dp),
        dataList = dataList,
        onClick = onClick,
        itemContent = { idx, placeableContent ->
            when (idx) {
                // Only the row at the phone position is wrapped in SosCardSectionItemPhone, which
                // adds a call action that passes model.phone to onCallDoctorClicked. The name and
                // specialization rows render their default content.
                customDataIndex -> SosCardSectionItemPhone(
                    dataContent = placeableContent,
                    onCallClicked = { onCallDoctorClicked(phoneData.second) }
                )
                else -> placeableContent()
            }
        }
    )
}
