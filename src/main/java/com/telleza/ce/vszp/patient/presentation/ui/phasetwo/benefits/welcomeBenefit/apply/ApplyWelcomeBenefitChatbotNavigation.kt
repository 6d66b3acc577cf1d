/*
 * Opens the chatbot screen and tells it which apply step the user is on, taken from the current
 * state's step index.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class ApplyWelcomeBenefitChatbotNavigation(
    private val onNavigation: (Phase2Screen) -> Unit,
    private val state: ApplyWelcomeBenefitContract.State
) : () -> Unit {
    override fun invoke() {
        onNavigation(
            Phase2Screen.ChatbotScreen(
                chatBotIconLocation = when ((state as ApplyWelcomeBenefitContract.State.DataState).step.index) {
                    0 -> ChatBotIconLocation.WELCOME_BENEFIT_APPLY_SCREEN_STEP1
                    else -> ChatBotIconLocation.WELCOME_BENEFIT_APPLY_SCREEN_STEP2
                }
            )
        )
    }
}
