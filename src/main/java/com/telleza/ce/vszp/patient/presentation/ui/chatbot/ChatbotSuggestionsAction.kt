/*
 * Passes the captured state's chatbot topics to the suggestion dialog callback when clicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel

internal class ChatbotSuggestionsAction(
    private val onSuggestionDialog: (List<ChatBotTopicsUiModel>) -> Unit,
    private val state: ChatBotContract.State,
) : () -> Unit {

    override fun invoke() {
        // An empty topic list is passed on unchanged, not filtered out.
        onSuggestionDialog.invoke(state.chatBotTopics)
    }
}
