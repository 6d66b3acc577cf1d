/*
 * Wraps an effect callback as a no-argument function, so it can serve as a click handler that
 * emits navigation to the chatbot screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

// Call to navigate to chatbot from Cards Screen
internal class CardsScreenChatbotNavigation(
    private val onEffect: (Effect) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The Cards screen location is passed on to the chatbot screen along with the navigation.
        onEffect(
            Effect.Navigate(
                Phase2Screen.ChatbotScreen(
                    chatBotIconLocation = ChatBotIconLocation.CARDS_SCREEN
                )
            )
        )
    }
}
