/*
 * Topics listener that ignores every list it receives, including an empty one.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel

internal object EmptyTopicsListener : (List<ChatBotTopicsUiModel>) -> Unit {

    override fun invoke(topics: List<ChatBotTopicsUiModel>) = Unit
}
