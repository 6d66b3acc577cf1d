package com.telleza.ce.vszp.patient.feature.chatbot.presentation

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotUserMessageUiModel

/**
 * The contract of chatbot screen,contains core objects for this screen
 */
class ChatBotContract {
    /**
     * The current state of chat bot screen
     */
    data class State(
        val guid: String?,
        val messages: MutableList<ChatBotMessage> = ArrayList(),
        val showTyping: Boolean? = null,
        val chatBotSupportedState: ChatBotSupportedState = ChatBotSupportedState.UNKNOWN,
        val chatBotTopics: List<ChatBotTopicsUiModel> = emptyList(),
        val isUserAuthenticated: Boolean
    ) : ViewState

    /**
     * The represents state of chatbot
     */
    enum class ChatBotSupportedState {
        /**
         * This is the default in State until another value replaces it.
         */
        UNKNOWN,
        SUPPORTED,
        NOT_SUPPORTED,
        DISABLED
    }

    /**
     * The events for chat bot screen
     */
    sealed class Event : ViewEvent {
        /**
         * Carries the user's message model, unlike Refresh, which carries no data.
         */
        data class MessageFromUserEvent(val message: ChatBotUserMessageUiModel) : Event()
        data class TopicSelected(val topic: ChatBotTopicsUiModel): Event()
        /**
         * A singleton object, since the event needs no payload.
         */
        object Refresh : Event()
    }

    /**
     * The side effects for chat bot screen
     */
    sealed class Effect : ViewSideEffect {
        /**
         * Error and SnackBarError carry the same ErrorHolder type, so the effect type alone tells
         * them apart.
         */
        data class Error(val error: ErrorHolder) : Effect()
        data class SnackBarError(val error: ErrorHolder) : Effect()
        /**
         * A singleton object with no payload; it only signals that sending finished.
         */
        object MessageSent : Effect()
    }
}
