/*
 * Builds the My Account settings screen: it collects a one-shot effect flow, shows the nickname
 * and a list of navigation cards read directly from the view model, and sends back and card taps
 * to onNavigation. An Error effect is stored in local state and handed to EmptyScreen, whose
 * refresh callback clears it and sends a Refresh event. A Success effect shows an email or phone
 * confirmation on a snackbar host that is shared with EmptyScreen. Loading and other screen states
 * are left to EmptyScreen through the state argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun MyAccountScreen(
    state: MyAccountContract.State,
    flow: Flow<MyAccountContract.Effect>?,
    viewModel: MyAccountViewModel,
    onNavigation: (Phase2Screen) -> Unit,
    onEventSent: (event: MyAccountContract.Event) -> Unit,
) {
    // Survives recomposition; null means no error is shown. It is set by an Error effect and reset
    // to null before the Refresh event is sent, so the error view goes away while data reloads.
    var errorHolder by remember { mutableStateOf<ErrorHolder?>(null) }
    // Remembered so that one host instance is both passed to EmptyScreen and used by
    // showErrorSnackbar, and messages appear in the snackbar host that is on screen.
    val hostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The constant key starts this collector once, when the screen enters composition, and keeps
    // it through recompositions. If a different flow is passed in later, this collector still
    // reads the first one.
    LaunchedEffect("launch-listen-to-effects") {
        // When flow is null, onEach is not called and the safe call skips collect, so no effects
        // are handled.
        flow?.onEach { effect ->
            when (effect) {
                is MyAccountContract.Effect.Error -> errorHolder = effect.error
                is MyAccountContract.Effect.Success -> {
                    // The email flag selects the message: true shows the email-change text, and
                    // false shows the phone-change text.
                    if (effect.email) {
                        val text = context.getString(R.string.change_email_success_msg)
                        showErrorSnackbar(text, coroutineScope, hostState)
                    } else {
                        val text = context.getString(R.string.change_phone_success_msg)
                        showErrorSnackbar(text, coroutineScope, hostState)
                    }
                }
            }
        }?.collect()
    }

    // Vertical scrolling is attached to EmptyScreen's modifier, so the whole content scrolls
    // inside 16dp horizontal padding.
    EmptyScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        contentPaddingValues = PaddingValues(horizontal = 16.dp),
        backgroundColor = neutralVariant99,
        topBar = {
            Box {
                // The back action is sent as Phase2Screen.Back instead of being handled here.
                TitleAppBar(
                    title = stringResource(R.string.my_account_toolbar_title),
                    onBackPressed = { onNavigation(Phase2Screen.Back) },
                )
            }
        },
        state = state,
        error = errorHolder,
        onErrorRefresh = {
            errorHolder = null
            onEventSent(MyAccountContract.Event.Refresh)
        },
        snackbarHostState = hostState,
        content = {
            Spacer12()

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // A blank nickname, whether empty or only whitespace, hides the login label block
                // entirely.
                if (viewModel.myAccountNickname.isNotBlank()) {
                    Spacer4()
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 0.dp, horizontal = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.my_account_login_label),
                            style = paragraph2
                        )
                        Spacer4()
                        Text(
                            text = viewModel.myAccountNickname,
                            style = MaterialTheme.typography.h3
                        )
                        Spacer8()
                    }
                }

                // Each card gets an 8dp spacer above it. An empty list renders only the
                // surrounding spacers.
                if (viewModel.myAccountItems.isNotEmpty()) {
                    viewModel.myAccountItems.forEach { item ->
                        Spacer8()

                        // The title comes from titleRes when it is present and from firstLine
                        // otherwise. An item with both null throws at the !! operator. A tap on
                        // the right icon navigates only when the item has a screen. Otherwise the
                        // tap does nothing.
                        MainTwoLinesCard(
                            title = item.titleRes?.let { stringResource(it) } ?: item.firstLine!!,
                            leftIconRes = item.iconRes,
                            onRightIconClicked = { item.screen?.let { onNavigation.invoke(it) } },
                            subtitle = {
                                TextParagraph2(
                                    text = stringResource(id = item.subtitleRes),
                                    style = paragraph2.copy(color = neutral50),
                                    singleLine = true
                                )
                            }
                        )
                    }
                }

                // Adds fixed bottom space after the last card or the nickname block.
                Spacer24()
            }
        }
    )
}
