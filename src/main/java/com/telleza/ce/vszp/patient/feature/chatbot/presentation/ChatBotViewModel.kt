/*
 * Runs a chat-bot screen over a SignalR hub connection. It watches the remote chat-bot config,
 * decides from the app version and language whether the bot is supported, points the hub at the
 * matching bot, and starts a chat once the stored user guid has loaded. Handlers for bot messages
 * and bot actions are registered in init before any connection starts. Each incoming item is
 * appended to the message list through a mutex-guarded typing delay. User replies go back through
 * the hub on the IO dispatcher, failures surface as error effects, and clearing the view model
 * removes the handlers and stops the connection.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.feature.chatbot.R
import com.telleza.ce.vszp.patient.feature.chatbot.di.CHAT_API
import com.telleza.ce.vszp.patient.feature.chatbot.domain.LoadChatBotGuidUseCase
import com.telleza.ce.vszp.patient.feature.chatbot.domain.SaveChatBotGuidUseCase
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotMessageModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotSettingsModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotUserEndMessageModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.MessageFromUserModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ResponseToChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract.Effect
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ButtonValueUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.toModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.utils.compareToVersion
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotRemoteConfigResult
import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotScreenItemModel
import com.microsoft.signalr.HubConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Language and app version are plain constructor parameters because only init's config collector
 * reads them. chatBotLocation selects the configured screen, and so the story id, that the chat
 * opens with; a null location starts the chat without a story id.
 */
class ChatBotViewModel(
    currentLanguage: String,
    currentAppVersion: String,
    remoteConfigManager: RemoteConfigManager,
    private val chatBotLocation: ChatBotIconLocation?,
    private val appDispatchers: AppDispatchers,
    private val hubConnection: HubConnection,
    private val loadChatBotGuidUseCase: LoadChatBotGuidUseCase,
    private val saveChatBotUserGuidUseCase: SaveChatBotGuidUseCase,
    private val isUserAuthenticated: Boolean,
    private val failureFormatter: FailureFormatter,
) :
    BaseViewModel<ChatBotContract.Event, ChatBotContract.State, ChatBotContract.Effect>() {

    /**
     * Session and user ids from the newest bot message. Until the bot has sent one this is null,
     * and topic picks then use empty strings for both.
     */
    private var lastMessageFromChatBot: ChatBotData? = null
    /**
     * Screen config chosen for chatBotLocation, kept so a Refresh restarts the chat with the same
     * story id.
     */
    private var screen: ChatBotScreenItemModel? = null
    /**
     * Set on the first guid emitted, so later guid emissions only update state.guid and never
     * start a second chat from initChatBot.
     */
    private var initAlreadyMade = false
    /**
     * Collector of the stored guid, replaced each time a config with an active bot is applied so
     * only one collector runs.
     */
    private var guidJob: Job? = null


    /**
     * guid stays null until loadChatBotGuidUseCase emits.
     */
    override fun setInitialState(): ChatBotContract.State {
        return ChatBotContract.State(
            guid = null,
            isUserAuthenticated = isUserAuthenticated
        )
    }

    /**
     * Makes updateMessages handle one message at a time, so typing delays run one after another
     * instead of overlapping.
     */
    private val mutex = Mutex()

    /**
     * Hub handlers are registered before the config is collected, so they are already in place
     * when startChat opens the connection.
     */
    init {
        listenToMessagesFromBot()
        listenToActionBot()
        viewModelScope.launch {
            // collectLatest cancels work for an older config when a newer one arrives, but a base
            // URL or state already set is not undone.
            remoteConfigManager.chatBotConfigResult.collectLatest { config ->
                when (config) {
                    is ChatBotRemoteConfigResult.ChatBotAvailable -> {
                        // A result of zero (the same version) counts as supported.
                        val isVersionAtLeastMinSupportedVersion = currentAppVersion.compareToVersion(
                            config.config.versions.minSupportedAndroidVersion
                        ) >= 0

                        // A negative comparison result means the app is older than the minimum, so
                        // the bot is marked NOT_SUPPORTED and no chat starts.
                        if (isVersionAtLeastMinSupportedVersion) {
                            val chatBot = config.getActiveByLanguage(currentLanguage)
                            // If no bot is active for the current language, nothing changes here
                            // and the previous supported state, such as UNKNOWN, remains.
                            chatBot?.let { chatBotItem ->
                                val newUrl = CHAT_API + chatBotItem.chatBotId
                                // The base URL is the chat API prefix followed by the bot id, and
                                // it has to be set before startChat calls start().
                                hubConnection.setBaseUrl(newUrl)
                                Timber.d("New base url has been set: $newUrl")
                                setState {
                                    copy(
                                        chatBotSupportedState = ChatBotContract.ChatBotSupportedState.SUPPORTED,
                                        chatBotTopics = chatBotItem.subjects
                                            .filter {
                                                // Topics whose minimum version is above the app
                                                // version are left out of the list; a topic at
                                                // exactly the app version is kept.
                                                val isVersionAtLeastMinSubjectVersion =
                                                    currentAppVersion.compareToVersion(
                                                        it.minVersion
                                                    ) >= 0
                                                isVersionAtLeastMinSubjectVersion
                                            }
                                            .map { subject ->
                                                subject.toModel()
                                            })
                                }
                                // The screen lookup runs only when a location was given, and the
                                // result of find may still leave screen null.
                                screen =
                                    chatBotLocation?.let { config.config.find(it.configValue) }
                                initChatBot(screen)
                            }
                        } else {
                            setState {
                                copy(
                                    chatBotSupportedState = ChatBotContract.ChatBotSupportedState.NOT_SUPPORTED
                                )
                            }
                        }
                    }

                    // Remote config says the bot is off, so the UI gets DISABLED rather than
                    // NOT_SUPPORTED.
                    ChatBotRemoteConfigResult.ChatBotNotAvailable -> {
                        setState {
                            copy(
                                chatBotSupportedState = ChatBotContract.ChatBotSupportedState.DISABLED
                            )
                        }
                    }

                    // While the config loads, the state is UNKNOWN.
                    ChatBotRemoteConfigResult.Loading -> {
                        setState {
                            copy(
                                chatBotSupportedState = ChatBotContract.ChatBotSupportedState.UNKNOWN
                            )
                        }
                    }

                    else -> {
                        // nothing...
                    }
                }
            }
        }
    }


    override fun handleEvents(event: ChatBotContract.Event) {
        when (event) {
            is ChatBotContract.Event.MessageFromUserEvent -> {
                this.sendMessage(message = event.message.toMessageFromUserModel())
            }

            is ChatBotContract.Event.TopicSelected -> {
                // Shows the picked topic in the list as a button message after a 300 ms typing
                // delay, tagged with the last bot user and session ids.
                updateMessages(
                    message = ChatBotMessage.ChatBotButtonMessage(
                        lastMessageFromChatBot?.userGuid.orEmpty(),
                        lastMessageFromChatBot?.sessionId.orEmpty(),
                        listOf(
                            ButtonValueUiModel(
                                event.topic.name,
                                event.topic.code,
                                mutableStateOf(true),
                                mutableStateOf(true)
                            )
                        )
                    ), delay = 300L
                )

                // Sends the topic code back as the reply, with the last bot session and user ids.
                sendMessage(
                    MessageFromUserModel(
                        lastMessageFromChatBot?.sessionId.orEmpty(),
                        lastMessageFromChatBot?.userGuid.orEmpty(),
                        null,
                        event.topic.code
                    )
                )
            }

            // Restarts with the current state guid and the remembered screen, calling start()
            // again; initAlreadyMade is not reset.
            ChatBotContract.Event.Refresh -> {
                startChat(viewState.value.guid, screen)
            }
        }
    }

    /**
     * Cancels any earlier guid collector, then keeps state.guid in sync with the stored guid. Only
     * the first emission over the view model's life starts the chat.
     */
    private fun initChatBot(screen: ChatBotScreenItemModel?) {
        guidJob?.cancel()
        guidJob = viewModelScope.launch {
            loadChatBotGuidUseCase.execute().collectLatest { guid ->
                setState {
                    copy(guid = guid)
                }
                if (!initAlreadyMade) {
                    initAlreadyMade = true
                    startChat(guid, screen)
                }
            }
        }
    }

    /**
     * Runs on IO because blockingAwait blocks until the hub has connected, and only then is the
     * start method invoked with the guid, a false flag and the screen's story id. A failing
     * start() throws into the catch, while a failing invoke arrives in the subscribe error
     * callback. Both show the same no-connection error effect.
     */
    private fun startChat(guid: String?, screen: ChatBotScreenItemModel?) {
        viewModelScope.launch(appDispatchers.io) {
            try {
                hubConnection.start().blockingAwait()
                val message = ChatBotSettingsModel(guid, false, screen?.storyId)
                Timber.tag(TAG).d("ChatBot init message: $message")

                hubConnection.invoke(CHAT_BOT_METHOD_START, message)
                    .subscribe(
                        {
                            Timber.i("The connection to chat bot has been successfully created.")
                        },
                        { error ->
                            setEffect {
                                Effect.Error(
                                    ErrorHolder(failureFormatter.format(R.string.error_code_no_connection))
                                )
                            }
                            Timber.e(error, "Can not start the chat.")
                        }
                    )
            } catch (e: Exception) {
                setEffect {
                    Effect.Error(
                        ErrorHolder(failureFormatter.format(R.string.error_code_no_connection))
                    )
                }
                Timber.w(e)
            }
        }
    }

    /**
     * Each bot message records its user and session ids for later topic picks and is shown after a
     * delay equal to its own typingDuration.
     */
    private fun listenToMessagesFromBot() {
        hubConnection.on(
            CHAT_BOT_METHOD_MESSAGE_FROM_BOT,
            { message ->
                Timber.tag(TAG).i("New message: $message")
                lastMessageFromChatBot =
                    ChatBotData(userGuid = message.userId, sessionId = message.sessionId)
                // The user id is saved only when it differs from the guid in state, so an
                // unchanged id is not written again.
                if (viewState.value.guid != message.userId) {
                    viewModelScope.launch {
                        saveChatBotUserGuidUseCase.execute(message.userId)
                    }
                }
                updateMessages(message = message.toUiModel(), delay = message.typingDuration)
            },
            ChatBotMessageModel::class.java
        )
    }

    /**
     * Bot actions arrive already typed as GeneralMessage UI models. After display is queued, each
     * action is answered with an end message carrying its user, session and node ids.
     */
    private fun listenToActionBot() {
        hubConnection.on(
            CHAT_BOT_METHOD_BOT_ACTION,
            { message ->
                Timber.tag(TAG).i("ActionBot: $message")
                // Replaced with a fresh state holder set to true before the message is queued for
                // display.
                message.showZina = mutableStateOf(true)

                updateMessages(message = message, delay = 300L)
                sendMessage(
                    ChatBotUserEndMessageModel(
                        message.userId,
                        message.sessionId,
                        message.nodeGuid
                    )
                )
            },
            ChatBotMessage.GeneralMessage::class.java
        )
    }

    /**
     * Shows the typing indicator, waits delay ms, then appends the message and hides the
     * indicator, all under the mutex. For two queued 300 ms calls, the second indicator appears
     * only after the first message is appended, about 600 ms in total.
     */
    private fun updateMessages(message: ChatBotMessage, delay: Long) {
        viewModelScope.launch(appDispatchers.default) {
            mutex.withLock {
                setState { copy(showTyping = true) }
                delay(delay)
                setState {
                    copy(
                        messages = messages.apply {
                            add(message)
                        },
                        showTyping = false
                    )
                }
            }
        }
    }

    /**
     * Every reply type goes through the same hub method. A successful invoke emits MessageSent, a
     * failed invoke is only logged, and an exception thrown by invoke itself shows a snackbar
     * error.
     */
    private fun sendMessage(message: ResponseToChatBotMessage) {
        viewModelScope.launch(appDispatchers.io) {
            try {
                hubConnection.invoke(CHAT_BOT_ACTION_MESSAGE_FROM_USER, message)
                    .subscribe(
                        {
                            setEffect {
                                Effect.MessageSent
                            }
                            Timber.tag(TAG)
                                .i("Message has been successfully send: $message")
                        },
                        { error ->
                            Timber.w(error, "Sending message failed. Message: $message")
                        }
                    )
            } catch (e: Exception) {
                setEffect {
                    Effect.SnackBarError(
                        ErrorHolder(failureFormatter.format(R.string.error_code_no_connection))
                    )
                }
                Timber.w(e)
            }
        }
    }

    /**
     * Removes both handlers registered in init before stopping the connection, so no callback
     * reaches this view model after it is cleared.
     */
    override fun onCleared() {
        hubConnection.remove(CHAT_BOT_METHOD_MESSAGE_FROM_BOT)
        hubConnection.remove(CHAT_BOT_METHOD_BOT_ACTION)
        hubConnection.stop()
        super.onCleared()
    }

    /**
     * Ids taken from the latest bot message, used to address topic replies.
     */
    private data class ChatBotData(val userGuid: String, val sessionId: String)

    /**
     * Hub method names are matched as plain strings against the server's handlers.
     */
    private companion object {
        const val TAG = "ChatBot"

        /**
         * Method the client invokes for every user reply, including topic picks and bot-action end
         * messages.
         */
        const val CHAT_BOT_ACTION_MESSAGE_FROM_USER = "MessageToBot"
        const val CHAT_BOT_METHOD_SESSION_CLOSED = "SessionClosed"
        /**
         * Server-to-client method whose payload is parsed as ChatBotMessageModel.
         */
        const val CHAT_BOT_METHOD_MESSAGE_FROM_BOT = "MessageFromBot"
        /**
         * Server-to-client method whose payload is parsed straight into
         * ChatBotMessage.GeneralMessage.
         */
        const val CHAT_BOT_METHOD_BOT_ACTION = "BotAction"
        /**
         * Method invoked once the connection is up to begin the chat session.
         */
        const val CHAT_BOT_METHOD_START = "ChatStart"
    }
}
