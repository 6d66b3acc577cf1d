/*
 * No-argument callable that opens the chatbot screen, passing CARD_FORM_SCREEN as the icon
 * location, the same value the chatbot button on this form uses.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class ChatbotNavigationAction(private val onNavigation: (Phase2Screen) -> (Unit)) :
    () -> (Unit) {
    override fun invoke() {
        onNavigation(Phase2Screen.ChatbotScreen(chatBotIconLocation = ChatBotIconLocation.CARD_FORM_SCREEN))
    }
}
