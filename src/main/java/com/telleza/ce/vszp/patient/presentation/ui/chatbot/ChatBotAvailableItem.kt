/*
 * Renders the whole chatbot conversation inside one lazy-list item by walking `state.messages` in
 * order and emitting a different composable for each message subtype. Two pieces of state persist
 * across messages during the walk. `previousZinaBubble` remembers the last bubble that displayed
 * the avatar circle, so the next bubble can switch it off. `buttonsList` gathers the buttons of
 * the most recent button group and is passed to each button's click action. After every message
 * the list is flagged as at its end and scrolled down, and a typing indicator is appended when
 * `showTyping` is true.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ButtonValueUiModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotUserMessageUiModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds everything the item needs to draw and react to messages; `previousZinaBubble`,
 * `buttonsList`, `endOfScreen` and `messageToChatbot` are mutable holders supplied by the caller
 * and mutated here or in the click actions.
 */
internal class ChatBotAvailableItem(
    private val state: ChatBotContract.State,
    private val previousZinaBubble: Ref.ObjectRef<ChatBotMessage>,
    private val buttonsList: MutableList<ButtonValueUiModel>,
    private val endOfScreen: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val messageToChatbot: MutableState<ChatBotUserMessageUiModel?>,
    private val onEventSent: (ChatBotContract.Event) -> Unit,
    private val END_CONVERSATION: String,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val context: Context,
) {

    @Composable
    fun LazyItemScope.ChatBotAvailableItem() {

        // Both holders are reset at the start of every composition so a recomposition rebuilds
        // them from the message list rather than carrying over values from the previous pass.
        previousZinaBubble.element = null
        buttonsList.clear()
        state.messages.forEach { message ->

            if (message is ChatBotMessage.ChatBotButtonMessage) {
                // A button group breaks any run of bubbles, so the bubble before the buttons keeps
                // its avatar.
                previousZinaBubble.element = null

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        // Every button is added to `buttonsList`, hidden ones included, so the
                        // click action sees the full group even when only some buttons are shown.
                        message.buttons.forEach { buttonValue ->
                            buttonsList.add(buttonValue)
                            // Only buttons whose `showButton` is true are drawn; the same flag
                            // lets an action hide the rest of the group after a choice.
                            if (buttonValue.showButton.value) {
                                Spacer4()
                                ChatbotCard(
                                    modifier = Modifier
                                        .align(Alignment.End)
                                        .padding(start = 44.dp)
                                        .clickable(
                                            onClick = ChatBotAvailableButtonAction(
                                                button = buttonValue,
                                                buttonsList = buttonsList,
                                                messageToChatbot = messageToChatbot,
                                                chatBotMessage = message,
                                                onEventSent = onEventSent
                                            )
                                        ),
                                    isChatbot = true,
                                    text = buttonValue.text,
                                    selected = buttonValue.isSelected.value
                                )
                            }
                        }

                    }
                    Spacer8()

            } else if (message is ChatBotMessage.ChatBotTextMessage) {
                // Any non-button message empties `buttonsList`, so it ends up holding only buttons
                // that come after the last such message, not buttons from earlier in the chat.
                buttonsList.clear()

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {

                    // Hides the avatar on the previous bubble, because this one continues the run.
                    // Example: with three text messages all having `showZina` true, the first is
                    // hidden by the second and the second by the third, so after recomposition
                    // only the third shows the circle.
                    previousZinaBubble.element?.showZina?.value = false

                    // A null `showZina` counts as false; the 32dp spacer then keeps the text
                    // aligned with bubbles that do show the circle.
                    if (message.showZina?.value == true) {
                        ChatbotCircle()
                        previousZinaBubble.element = message
                    } else {
                        Spacer32()
                        previousZinaBubble.element = null
                    }
                    Spacer12()
                    ChatbotCardWithAttachment(
                        text = message.messageText
                    )
                }
                Spacer8()
            } else if (message is ChatBotMessage.GeneralMessage) {

                buttonsList.clear()

                // A general message with no `jsFunctionName` draws nothing here except the
                // trailing spacer.
                val jsName = message.jsFunctionName
                if (jsName != null) {
                    // The `END_CONVERSATION` name shows the contact card; any other name is
                    // treated as an in-app navigation target.
                    if (jsName == END_CONVERSATION) {
                        // Clearing the reference keeps the contact card from hiding the avatar of
                        // the bubble before it.
                        previousZinaBubble.element = null
                        Spacer8()
                        ChatbotContactCard(
                            onClick = ChatbotContactCardAction(
                                onNavigation = onNavigation,
                                state = state,
                            )
                        )
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            // The navigation card always shows its own circle and hides the
                            // previous one, but it is not remembered, so a following bubble will
                            // not hide this circle.
                            previousZinaBubble.element?.showZina?.value = false
                            ChatbotCircle()
                            previousZinaBubble.element = null
                            Spacer12()
                            ChatbotNavigationCard(
                                text = stringResource(R.string.chatbot_in_app_navigation),
                                onClick = InAppNavigationAction(
                                    destination = jsName,
                                    onNavigation = onNavigation,
                                    context = context,
                                )
                            )
                        }
                    }
                }
                Spacer8()
            } else if (message == ChatBotMessage.NullableMessage) {
                // Draws fixed placeholder text; unlike the other branches it leaves `buttonsList`
                // and `previousZinaBubble` unchanged.
                ChatbotCard(text = "NullableMessage")
            } else if (message is ChatBotMessage.ChatBotImageMessage) {
                buttonsList.clear()

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {

                    // Same avatar hand-off as for text messages, so images and text share one run
                    // of bubbles.
                    previousZinaBubble.element?.showZina?.value = false

                    if (message.showZina?.value == true) {
                        ChatbotCircle()
                        previousZinaBubble.element = message
                    } else {
                        Spacer32()
                        previousZinaBubble.element = null
                    }
                    Spacer12()
                    ChatbotCardWithAttachment(
                        text = message.altText,
                        attachment = true,
                        imageUrl = message.imageUrl,
                    )
                }

                Spacer8()
            } else if (message is ChatBotMessage.ChatBotUrlMessage) {
                // URL messages follow the same clearing and avatar rules as text and image
                // messages, showing `altText` as the link label for `url`.
                buttonsList.clear()

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {

                    previousZinaBubble.element?.showZina?.value = false

                    if (message.showZina?.value == true) {
                        ChatbotCircle()
                        previousZinaBubble.element = message
                    } else {
                        Spacer32()
                        previousZinaBubble.element = null
                    }
                    Spacer12()
                    ChatbotCardWithAttachment(
                        text = message.text,
                        attachment = true,
                        linkText = message.altText,
                        linkUrl = message.url,
                    )
                }

                Spacer8()
            }

            // Runs once for every message, including ones no branch draws, so the list is flagged
            // as at its end and asked to scroll after every message is composed.
            endOfScreen.value = true
            scrollToBottom(
                coroutineScope = coroutineScope,
                listState = listState,
            )
        }

        // `showTyping` is nullable, so only an explicit true shows the typing indicator; it is
        // drawn after all messages so it always sits at the bottom.
        if (state.showTyping == true) {
            ChatbotWriting()
            Spacer8()
        }


    }

}
