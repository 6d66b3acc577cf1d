/*
 * Maps one chatbot effect onto Compose UI state: Error stores its holder in errorState,
 * SnackBarError shows its message through the snackbar host, and MessageSent clears the pending
 * user message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotUserMessageUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.CoroutineScope

internal suspend fun handleChatbotEffect(
    effect: ChatBotContract.Effect,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    messageToChatbot: MutableState<ChatBotUserMessageUiModel?>,
    errorState: MutableState<ErrorHolder?>,
) {
    when (effect) {
        is ChatBotContract.Effect.Error -> errorState.value = effect.error
        is ChatBotContract.Effect.SnackBarError -> showErrorSnackbar(
            effect.error.errorMessage,
            scope,
            snackbarHostState,
        )
        // Clearing messageToChatbot resets the message set when a button was clicked; every other
        // effect falls to the else branch and is ignored.
        ChatBotContract.Effect.MessageSent -> messageToChatbot.value = null
        else -> Unit
    }
}
