/*
 * Callable that sends onEffect a Navigate effect to the chatbot screen, tagged with the loyalty
 * main screen as the icon's location.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class NavigateToChatbot(
    private val onEffect: (LoyaltyProgramMainContract.Effect) -> Unit
) : () -> Unit {
    override fun invoke() {
        // This location matches the one ChatbotCircleButton gives the icon it draws.
        onEffect(
            LoyaltyProgramMainContract.Effect.Navigate(
                Phase2Screen.ChatbotScreen(
                    chatBotIconLocation = ChatBotIconLocation.LOYALTY_MAIN_SCREEN
                )
            )
        )
    }

}
