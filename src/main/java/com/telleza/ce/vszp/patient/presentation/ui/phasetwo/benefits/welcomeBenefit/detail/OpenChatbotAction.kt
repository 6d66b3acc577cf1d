/*
 * Gives a no-argument handler that navigates to the chatbot screen, tagging the request with the
 * welcome benefit detail location, the same location the icon uses.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class OpenChatbotAction(private val onNavigation: (Phase2Screen) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onNavigation.invoke(
            Phase2Screen.ChatbotScreen(
                chatBotIconLocation = ChatBotIconLocation.WELCOME_BENEFIT_DETAIL_SCREEN
            )
        )
    }
}
