/*
 * Composable callable that draws the chatbot circle tagged with the card form location and, on
 * tap, opens the chatbot screen through ChatbotNavigationAction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

internal class CardIssuingChatbotButton(private val onNavigation: (Phase2Screen) -> Unit) {
    @Composable
    operator fun invoke() {
        ChatbotCircle(
            modifier = Modifier.clickable(
                onClick = remember(onNavigation) { ChatbotNavigationAction(onNavigation) }
            ),
            location = ChatBotIconLocation.CARD_FORM_SCREEN
        )
    }
}
