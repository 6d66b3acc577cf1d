/*
 * Builds the Contact Us screen in Jetpack Compose. It has a top bar chosen by sign-in state, a
 * scrolling list of contact options, and success and error snackbars driven by a one-off effect
 * flow. ContactUsScreen collects the effects, shows Success and Error as snackbars and forwards
 * any other effect to onEffect, then hands the body to ContactUsContent. ContactUsContent builds
 * the options from ContactUsItemRow and sends each tap to onNavigationPhase2, onEvent, onEffect,
 * the messenger callback or a browser link. The only input read from state is isUserAuthenticated,
 * which picks the bar, padding, chatbot location, write-us target and member callout.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.chatbot.ChatbotNavigationItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Stateless entry point: the caller owns state and the effect flow and handles the callbacks,
 * while this function keeps only snackbar, error and coroutine state that it remembers across
 * recompositions.
 */
@Composable
fun ContactUsScreen(
    state: ContactUsContract.State,
    onEvent: (ContactUsContract.Event) -> Unit,
    flow: Flow<ContactUsContract.Effect>?,
    onEffect: (ContactUsContract.Effect) -> Unit,
    onOpenMessengerApplication: () -> Unit,
    onNavigationPhase2: (Phase2Screen) -> Unit = {},
    onMenuClicked: () -> Unit = {},
    isMenuIconVisible: Boolean = true
) {
    // Taken during composition so the effect collector below can call getString, since
    // stringResource is not available inside a coroutine.
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    // Passed to EmptyScreen together with errorClear, which sets it back to null when that screen
    // dismisses the error.
    var error: ErrorHolder? by remember {
        mutableStateOf(null)
    }
    // Success and error messages use separate host states, so each kind of message shows in its
    // own host inside EmptyScreen.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val successSnackbarHostState = remember { SnackbarHostState() }

    // Scope tied to this composition and handed to showErrorSnackbar, so a snackbar still showing
    // is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when it leaves. With a null flow, the safe calls skip collection and the effect ends at
    // once.
    LaunchedEffect("launch-listen-to-effects") {
        flow?.onEach { effect ->
            when (effect) {
                // Success uses the same helper as errors but targets successSnackbarHostState,
                // with a fixed localized message.
                ContactUsContract.Effect.Success -> {
                    showErrorSnackbar(
                        context.getString(R.string.write_us_success_message),
                        coroutineScope,
                        successSnackbarHostState
                    )
                }

                is ContactUsContract.Effect.Error -> {
                    // Shows the message carried by the effect's error holder in the error host.
                    // Only Success and Error stop here; every other effect, such as Navigate, goes
                    // straight to onEffect.
                    showErrorSnackbar(
                        effect.error.errorMessage,
                        coroutineScope,
                        errorSnackbarHostState
                    )
                }

                else -> onEffect(effect)
            }
        }?.collect()
    }

    // Sign-in state picks the whole frame. Signed-in users get the menu bar and status-bar-only
    // padding. Others get a back bar and padding on all insets. Horizontal padding of 16 dp
    // applies in both cases.
    EmptyScreen(
        scaffoldState = scaffoldState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        loadingState = state,
        error = error,
        errorClear = { error = null },
        successSnackbarHostState = successSnackbarHostState,
        errorSnackbarHostState = errorSnackbarHostState,
        topBar = {
            if (state.isUserAuthenticated) {
                // The menu icon shows only when isMenuIconVisible is true and the user is signed
                // in; the signed-out bar never has one.
                AppBarWithMenu(
                    title = stringResource(id = R.string.contact_us_toolbar_title),
                    isMenuIconVisible = isMenuIconVisible,
                    onMenuClicked = onMenuClicked
                )
            } else {
                // Back is sent as a Navigate(Screen.Back) effect straight to onEffect, not through
                // the effect flow, so it reaches the caller without the snackbar handling.
                TitleAppBar(
                    title = stringResource(id = R.string.contact_us_toolbar_title),
                    onBackPressed = {
                        onEffect(
                            ContactUsContract.Effect.Navigate(Screen.Back),
                        )
                    },
                )
            }
        },
        bodyPadding = if (state.isUserAuthenticated) WindowInsetsPadding.STATUS_BAR else WindowInsetsPadding.ALL
    ) {
        ContactUsContent(
            state = state,
            context = context,
            onOpenMessengerApplication = onOpenMessengerApplication,
            onNavigationPhase2 = onNavigationPhase2,
            onEvent = onEvent,
            onEffect = onEffect
        )
    }
}

/**
 * Takes context as a parameter so click lambdas can open links, which needs a Context outside
 * composition.
 */
@Composable
fun ContactUsContent(
    state: ContactUsContract.State,
    context: Context,
    onOpenMessengerApplication: () -> Unit,
    onNavigationPhase2: (Phase2Screen) -> Unit,
    onEvent: (ContactUsContract.Event) -> Unit,
    onEffect: (ContactUsContract.Effect) -> Unit
) {
    // The outer column scrolls, so on small screens the full list of options stays reachable.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        TextH1(
            text = stringResource(id = R.string.contact_us_title),
            textAlign = TextAlign.Start
        )
        Spacer16()
        TextParagraph2(
            text = stringResource(id = R.string.contact_us_explanation),
            style = paragraph2.copy(lineHeight = 24.sp)
        )
        Spacer48()

        Column {
            // The chatbot is told where it was opened from: CONTACT_AUTHENTICATED for a signed-in
            // user, CONTACT_NOT_AUTHENTICATED otherwise.
            ChatbotNavigationItem(
                Modifier.fillMaxWidth(),
                onClick = {
                    onNavigationPhase2(
                        Phase2Screen.ChatbotScreen(
                            chatBotIconLocation = if (state.isUserAuthenticated) {
                                ChatBotIconLocation.CONTACT_AUTHENTICATED
                            } else {
                                ChatBotIconLocation.CONTACT_NOT_AUTHENTICATED
                            }
                        )
                    )
                }
            )
            Spacer24()
            Divider()
            Spacer24()
            // Passes the two string resources in this order, so the first shows as the heading and
            // the second as the smaller line under it.
            ContactUsItemRow(
                title = R.string.contact_us_messenger_explanation,
                explanation = R.string.contact_us_messenger,
                icon = R.drawable.ic_messenger_white_24,
                onOpenMessengerApplication,
            )
            Spacer32()
            // stringResource can only be called during composition, so the URL is read here and
            // captured by the click lambda below. A signed-in user writes in the app (the form
            // needs the account; its MESSAGE_SENT result shows the success here); others get the web form.
            val writeUsUrl = stringResource(id = R.string.contact_us_write_us_url)
            ContactUsItemRow(
                title = R.string.contact_us_write_us,
                explanation = R.string.contact_us_write_us_explanationUnauthorized,
                R.drawable.ic_write_us_white_24
            ) {
                if (state.isUserAuthenticated) onNavigationPhase2(Phase2Screen.WriteUsScreen)
                else context.openLink(writeUsUrl)
            }
            Spacer32()
            // No icon is given, so the default phone icon is used. The tap only sends
            // CheckCallCenterAvailability; whatever happens next is up to the event's handler.
            ContactUsItemRow(
                title = R.string.contact_us_call_from_abroad_explanation,
                explanation = R.string.contact_us_dialog_call
            ) { onEvent(ContactUsContract.Event.CheckCallCenterAvailability) }

            Spacer32()
            ContactUsItemRow(
                title = R.string.contacts_main_branches_title,
                explanation = R.string.contacts_main_branches_description,
                R.drawable.ic_branch_white_24,
            ) {
                // Opens the branch list in its contacts mode by passing CONTACTS_BRANCH_LIST as
                // the screen type.
                onEffect(
                    ContactUsContract.Effect.Navigate(
                        Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.CONTACTS_BRANCH_LIST)
                    )
                )
            }

            // The member callout is shown only to signed-out users. The weight spacer is meant to
            // push it toward the bottom of the inner column.
            if (!state.isUserAuthenticated) {
                Spacer(Modifier.weight(1f))
                Spacer32()
                Text(
                    text = stringResource(id = R.string.contacts_main_memberCallout_title),
                    style = label3
                )
                // Link targets come from the markdown in the string resource; a tapped link opens
                // through context.openLink.
                MarkdownFormattedText(
                    text = stringResource(id = R.string.contacts_main_memberCallout_urlText),
                    style = label3.copy(fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary),
                    onLinkClick = { context.openLink(it) }
                )
            }
        }
        // Bottom margin after the list so the last item doesn't touch the scroll end.
        Spacer32()
    }
}

/**
 * One tappable option: a 56 dp primary-colored tile with a white icon, then a heading and a short
 * explanation. With no arguments for icon and action, it shows the phone icon and a tap does
 * nothing.
 */
@Composable
fun ContactUsItemRow(
    @StringRes title: Int,
    @StringRes explanation: Int,
    @DrawableRes icon: Int = R.drawable.ic_phone_white_24,
    action: () -> Unit = {}
) {
    // clip comes before clickable, so the touch ripple stays inside buttonShape instead of
    // spreading to the row's full rectangle.
    Row(
        Modifier
            .fillMaxSize()
            .clip(buttonShape)
            .clickable(onClick = action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Surface and Box share buttonShape with the row, so the icon tile's corners match the
        // clipped ripple.
        Surface(
            Modifier.size(56.dp),
            shape = buttonShape
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.primary),
                contentAlignment = Alignment.Center
            ) {
                BasicIcon(
                    icon,
                    tint = Color.White
                )
            }
        }
        Spacer24()
        Column {
            TextH4(id = title)
            TextParagraph3(text = stringResource(id = explanation))
        }
    }
}

/**
 * VszpTheme wraps the preview so MaterialTheme.colors used by the rows and callout resolve to the
 * app palette.
 */
@Preview
@Composable
fun ContactUsPreview() {
    VszpTheme {
        // Previews the signed-out layout; with a null flow and empty callbacks, taps do
        // nothing here.
        ContactUsScreen(
            state = ContactUsContract.State(isUserAuthenticated = false),
            onEvent = {},
            flow = null,
            onEffect = {},
            onOpenMessengerApplication = {},
            onMenuClicked = {},
            onNavigationPhase2 = {}
        )
    }
}
