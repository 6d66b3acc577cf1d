package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ButtonValueModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ButtonValueUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotUserMessageUiModel

/**
 * Click handler for one chatbot reply button; the list holds the buttons still offered and is
 * changed in place.
 */
internal class ChatBotAvailableButtonAction(
    private val button: ButtonValueUiModel,
    private val buttonsList: MutableList<ButtonValueUiModel>,
    private val messageToChatbot: MutableState<ChatBotUserMessageUiModel?>,
    private val chatBotMessage: ChatBotMessage,
    private val onEventSent: (ChatBotContract.Event) -> Unit,
) : () -> Unit {

    /**
     * Removing this button before hiding the rest keeps it visible. The chatBotMessage must be a
     * ChatBotButtonMessage, or the cast throws.
     */
    override fun invoke() {
        //mark this button as selected
        button.isSelected.value = true

        //remove current button from the list of remaining buttons
        buttonsList.remove(button)

        //hide the other buttons
        buttonsList.forEach { chatButton ->
            chatButton.showButton.value = false
        }
        //when user clicks this button then treat it as a message from user
        messageToChatbot.value = (chatBotMessage as ChatBotMessage.ChatBotButtonMessage).let {
                // The event reads the value just set here, so the !! holds; MessageSent later
                // clears it.
                ChatBotUserMessageUiModel(
                    it.userId,
                    it.sessionId,
                    ButtonValueModel(button.text, button.value),
                )
            }

        //now inform core that user clicked this button
        onEventSent.invoke(ChatBotContract.Event.MessageFromUserEvent(messageToChatbot.value!!))
    }
}
