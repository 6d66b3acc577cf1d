package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SettingsItemDefaults
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Top-level screen: wires the effect flow, the app bar and the empty-state content together.
@Composable
fun SportChallengeDetailScreen(
    state: SportChallengeDetailContract.State,
    effectFlow: Flow<SportChallengeDetailContract.Effect>?,
    onEffect: (SportChallengeDetailContract.Effect) -> Unit,
    onEventSent: (event: SportChallengeDetailContract.Event) -> Unit,
    appBarTitle: String
){
    val context = LocalContext.current
    val successSnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // Listen to one time events
    LaunchedEffect("launch-listen-to-effects") {
        // The key is a constant, so collection starts once and is not restarted when effectFlow or
        // the callbacks change. A null flow means no effects are handled.
        effectFlow?.onEach { effect ->
            when (effect) {
                SportChallengeDetailContract.Effect.NavBack -> {
                    onEffect(SportChallengeDetailContract.Effect.NavBack)
                }
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine and effect collection keeps going meanwhile. That scope is tied to
                // this composition, so a pending snackbar is cancelled when the screen leaves.
                SportChallengeDetailContract.Effect.ShowSnackBar -> coroutineScope.launch {
                    // Dismissing the visible snackbar first makes a repeated effect replace it
                    // instead of waiting in the host's queue.
                    successSnackbarHostState.currentSnackbarData?.dismiss()

                    successSnackbarHostState.showSnackbar(
                        message = context.getString(R.string.qr_code_successfully_scanned)
                    )
                }
            }
        }?.collect()
    }

    // Every State passed here must implement LoadingState, or the cast in isLoading throws
    // ClassCastException.
    EmptyScreen(
        contentPadding = PaddingValues(top = 12.dp),
        appBar = {
            TitleAppBar(
                appBarTitle,
                onBackClick = { onEffect(SportChallengeDetailContract.Effect.NavBack) },
                actions = if (state is SportChallengeDetailContract.State.DataState) {
                    {
                        // Actions exist only for DataState; other states pass null and the app bar
                        // gets no action slot.
                        AnimatedVisibility(state.config.showActions) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(
                                    SettingsItemDefaults.buttonSpacingMedium
                                )
                            ) {
                                // A null button list leaves the row empty. A button with a null
                                // event does nothing when clicked.
                                state.config.noUserActionButtons?.let { buttonsList ->

                                    buttonsList.forEach { buttonConfig ->

                                        SettingsItemDefaults.ActionButton(
                                            onClick = {
                                                buttonConfig.event?.let { event ->
                                                    onEventSent(event)
                                                }
                                            },
                                            icon = {
                                                Icon(
                                                    painterResource(buttonConfig.icon),
                                                    contentDescription = context.getString(
                                                        buttonConfig.description
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else null
            )
        },
        content = {
            SportChallengeDetailAnyContent(
                state = state,
                onStateAction = {
                    state.action?.let { stateAction ->
                        onEventSent(event = stateAction)
                    }
                },
                onEventAction = { onEventSent(event = SportChallengeDetailContract.Event.Retry) },
            )
        },
        isLoading = state as LoadingState,
        successSnackbarHostState = successSnackbarHostState
    )
}
