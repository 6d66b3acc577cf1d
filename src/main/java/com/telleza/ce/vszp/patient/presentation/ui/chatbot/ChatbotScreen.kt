/*
 * Renders the chatbot screen and picks its content from the chatbot support state: a conversation
 * list when supported, an update prompt with download progress when not supported, and a
 * contact-us fallback when disabled. ChatbotScreen owns the shared UI state (the current error, a
 * snackbar host and the pending user message) and hands it to handleChatbotEffect as effects
 * arrive from effectFlow. EmptyScreen then reads that state back. User actions leave only through
 * onEventSent, onNavigation and the other callbacks, never by changing the contract state here.
 * ChatBotAvailable keeps its conversation helpers across recompositions and feeds them into
 * ChatBotAvailableItem, while ChatbotWriting and scrollToBottom are internal helpers for a loading
 * row and list scrolling.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ButtonValueUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotUserMessageUiModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.White100
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.headlineMediumBold
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer64
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SadFaceContent
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * state.chatBotSupportedState selects the content, the floating button and the bottom button.
 * showAppBar selects both the top bar and the window insets. A null effectFlow means no effects
 * are collected at all.
 */
@Composable
fun ChatbotScreen(
    state: ChatBotContract.State,
    effectFlow: Flow<ChatBotContract.Effect>?,
    inAppUpdateStateFlow: Flow<InAppUpdate.InAppUpdateState>,
    onEventSent: (event: ChatBotContract.Event) -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
    onSuggestionDialog: (topics: List<ChatBotTopicsUiModel>) -> Unit = {},
    onMenuClicked: () -> Unit = {},
    onUpdateClicked: () -> Unit = {},
    showAppBar: Boolean,
    isMenuIconVisible: Boolean = true,
) {
    // Read by EmptyScreen as its errorHolder and passed to handleChatbotEffect. The error action
    // resets it to null before sending Refresh, so the error view is gone while data reloads.
    val errorState = remember { mutableStateOf<ErrorHolder?>(null) }
    // Tied to this composition, so coroutines launched in it by the effect handler are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = remember { SnackbarHostState() }
    // Shared by handleChatbotEffect, the conversation item and onTextChange. A user message event
    // is sent only while this holds a value.
    val chatbotMessage = remember { mutableStateOf<ChatBotUserMessageUiModel?>(null) }

    // The constant key starts collection once when the screen enters composition and keeps it
    // running across recompositions. Because effectFlow is not a key, passing a different flow
    // later does not restart collection.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow
            ?.onEach { effect ->
                handleChatbotEffect(
                    effect = effect,
                    scope = coroutineScope,
                    snackbarHostState = scaffoldState,
                    messageToChatbot = chatbotMessage,
                    errorState = errorState
                )
            }?.collect()
    }

    val screenPadding = PaddingValues(horizontal = 16.dp)
    val contentModifier = Modifier.fillMaxWidth()
    // Built only for NOT_SUPPORTED, and null otherwise, so EmptyScreen receives no bottom button
    // in the other states.
    val chatbotUpdateButton: (@Composable () -> Unit)? =
        if (state.chatBotSupportedState == ChatBotContract.ChatBotSupportedState.NOT_SUPPORTED) {
            {
                val updateState = inAppUpdateStateFlow.collectAsStateWithLifecycle(
                    initialValue = InAppUpdate.InAppUpdateState.None
                )

                // The button shows only while the update state is None. Once it becomes
                // Downloading, the button disappears and ChatBotNotAvailable shows the progress
                // row instead. Any other update state shows neither.
                if (updateState.value is InAppUpdate.InAppUpdateState.None) {
                    ChatBotUpdateButton(onUpdateClicked = onUpdateClicked)
                }
            }
        } else null
    // The NOT_SUPPORTED prompt gets a vertical scroll so it can still be read when taller than the
    // screen. The other states use full width only, since the conversation list scrolls by itself.
    EmptyScreen(
        contentModifier = if (state.chatBotSupportedState == ChatBotContract.ChatBotSupportedState.NOT_SUPPORTED) Modifier.verticalScroll(
            rememberScrollState()
        ) else contentModifier,
        screenPadding = screenPadding,
        backgroundColor = neutralVariant99,
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                val title = stringResource(id = R.string.chatbot_title)
                if (showAppBar) {
                    AppBarWithMenu(
                        title = title,
                        isMenuIconVisible = isMenuIconVisible,
                        onMenuClicked = onMenuClicked
                    )
                } else {
                    // Without the app bar, the second argument of TitleAppBar navigates to the
                    // chatbot screen variant that has the navigation menu.
                    TitleAppBar(title, {
                        onNavigation.invoke(Phase2Screen.ChatbotScreenWithNavMenu())
                    }) {}
                }
            }
        },
        actionButton = {
            if (state.chatBotSupportedState == ChatBotContract.ChatBotSupportedState.SUPPORTED)
                FloatingActionButton(
                    onClick = {
                        onSuggestionDialog.invoke(state.chatBotTopics)
                    },
                    modifier = Modifier.size(56.dp),
                    backgroundColor = softGreen
                ) {
                    Icon(
                        Icons.Default.Lightbulb,
                        modifier = Modifier.size(32.dp),
                        tint = White100,
                        contentDescription = "Text tooltip",
                    )
                }
        },
        content = {
            when (state.chatBotSupportedState) {
                // Only SUPPORTED shows the conversation, matching the floating suggestion button,
                // which also appears only in this state.
                ChatBotContract.ChatBotSupportedState.SUPPORTED ->
                    ChatBotAvailable(
                        state = state,
                        onEventSent = onEventSent,
                        onNavigation = onNavigation,
                        chatbotMessage = chatbotMessage
                    )

                // Collects the same update flow as chatbotUpdateButton, but as a separate
                // collector, so the prompt and the bottom button each track the state on their
                // own.
                ChatBotContract.ChatBotSupportedState.NOT_SUPPORTED ->
                    ChatBotNotAvailable(
                        inAppUpdateStateFlow = inAppUpdateStateFlow
                    )

                // The else branch below renders no content for any other state.
                ChatBotContract.ChatBotSupportedState.DISABLED -> {
                    //handle disabled chatbot
                    SadFaceContent(
                        title = stringResource(id = R.string.chatbot_unavailable),
                        actionText = stringResource(id = R.string.chatbot_unavailable_contact_us),
                        actionButton = {
                            BasicButton(
                                textRes = R.string.chatbot_unavailable_contact_us,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    when (state.chatBotSupportedState) {
                                        // Every branch of this when opens the contacts screen, so
                                        // the button goes to contacts whatever the state is at
                                        // click time.
                                        ChatBotContract.ChatBotSupportedState.SUPPORTED -> {
                                            onNavigation.invoke(
                                                Phase2Screen.Contacts.ContactsScreen()
                                            )
                                        }

                                        ChatBotContract.ChatBotSupportedState.NOT_SUPPORTED -> {
                                            onNavigation.invoke(
                                                Phase2Screen.Contacts.ContactsScreen()
                                            )
                                        }

                                        else -> {
                                            onNavigation.invoke(
                                                Phase2Screen.Contacts.ContactsScreen()
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    )
                }

                else -> {}
            }
        },
        bottomButton = chatbotUpdateButton,
        contentWindowInsets = if (showAppBar) WindowInsetsPadding.STATUS_BAR else WindowInsetsPadding.ALL,
        errorHolder = errorState.value,
        onErrorActionClick = {
            errorState.value = null
            onEventSent(ChatBotContract.Event.Refresh)
        },
        snackbarHostState = scaffoldState,
        onTextChange = {
            if (chatbotMessage.value != null) {
                // MutableState.value cannot be smart-cast after the null check, hence the !!. A
                // text change with no pending message sends nothing.
                onEventSent(ChatBotContract.Event.MessageFromUserEvent(chatbotMessage.value!!))
            }
        },
        isChatbotScreen = true
    )

}

/**
 * Hosts the conversation in a LazyColumn and gathers the remembered helpers that the item builder
 * needs to render messages, buttons and scrolling.
 */
@Composable
private fun ChatBotAvailable(
    state: ChatBotContract.State,
    onEventSent: (event: ChatBotContract.Event) -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
    chatbotMessage: MutableState<ChatBotUserMessageUiModel?>,
) {
    // A remembered plain list, not snapshot state. It keeps its contents across recompositions,
    // but adding to it does not trigger a recomposition by itself.
    val buttonsList = remember { mutableListOf<ButtonValueUiModel>() }
    // Not remembered, so it is reset to null on every recomposition of this function and is only
    // passed on to the item builder.
    val previousZinaBubble = Ref.ObjectRef<ChatBotMessage>()

    // Starts false and survives recomposition. Here it is only handed to the item builder.
    val endOfScreen = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Passed unchanged to the item builder and not otherwise read in this function.
    val endTransitionText: String = "vszp://end"
    val listState = rememberLazyListState()
    val context = LocalContext.current

    // The list has exactly two items: the whole conversation as one item, then a 64 dp spacer.
    // Scrolling to the last index therefore lands on the spacer below the conversation.
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        item {

            // A new ChatBotAvailableItem is built on each recomposition from the remembered values
            // and the fresh previousZinaBubble. ChatBotAvailableItem() is then called with that
            // instance as receiver.
            with(ChatBotAvailableItem(
                state,
                previousZinaBubble,
                buttonsList,
                endOfScreen,
                coroutineScope,
                listState,
                chatbotMessage,
                onEventSent,
                endTransitionText,
                onNavigation,
                context
            )) { ChatBotAvailableItem() }
        }
        item {
            Spacer64()
        }

    }
}

@Composable
private fun ChatBotNotAvailable(inAppUpdateStateFlow: Flow<InAppUpdate.InAppUpdateState>) {
    // Collected with an initial None, so the progress section stays hidden until the flow reports
    // Downloading.
    val updateState = inAppUpdateStateFlow.collectAsStateWithLifecycle(
        initialValue = InAppUpdate.InAppUpdateState.None
    ).value
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer64()

        BasicIcon(
            resId = R.drawable.ic_deployed_code_history_pink_80
        )

        Spacer16()

        Text(
            text = stringResource(id = R.string.chatBot_update_title),
            style = headlineMediumBold
        )

        Spacer16()

        Text(
            text = stringResource(id = R.string.chatBot_update_message),
            textAlign = TextAlign.Center,
            style = bodyLargeRegular
        )

        Spacer32()

        // Only Downloading shows the in-progress heading and ProgressItem. The smart cast is what
        // gives access to percentage and bytesDownloadedInkB.
        if (updateState is InAppUpdate.InAppUpdateState.Downloading) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TextH4(id = R.string.chatBot_update_in_progress, modifier = Modifier.padding(start = 4.dp))
            }

            Spacer12()

            ProgressItem(
                percentage = updateState.percentage,
                bytesDownloadedInkB = updateState.bytesDownloadedInkB
            )
        }
    }
}

@Composable
private fun ChatBotUpdateButton(onUpdateClicked: () -> Unit) {
    BasicButton(
        textRes = R.string.chatBot_update_button,
        modifier = Modifier.fillMaxWidth(),
        onClick = onUpdateClicked
    )
}

@Composable
internal fun ChatbotWriting() {
    // Bottom alignment keeps the circle level with the bottom edge of the loading bubble beside
    // it.
    Row(verticalAlignment = Alignment.Bottom) {
        ChatbotCircle()

        Spacer12()

        ChatbotLoadingBubble()
    }
}

/**
 * Launches in the given scope because animateScrollToItem suspends. This lets the function be
 * called from non-suspending code, and it returns before the animation finishes.
 */
internal fun scrollToBottom(
    coroutineScope: CoroutineScope,
    listState: LazyListState
) {
    coroutineScope.launch {
        // layoutInfo reflects the last layout pass, so items added but not yet measured are not
        // counted. In ChatBotAvailable's two-item list, totalItemsCount - 1 is 1, the trailing
        // spacer.
        listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
    }
}
