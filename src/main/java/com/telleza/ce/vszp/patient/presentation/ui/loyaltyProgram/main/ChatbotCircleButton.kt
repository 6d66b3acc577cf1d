/*
 * Shows the loyalty main screen's chatbot circle; a tap sends a navigation effect to the chatbot
 * through onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

@Composable
internal fun ChatbotCircleButton(
    onEffect: (LoyaltyProgramMainContract.Effect) -> Unit
) {
    // remember keyed on onEffect reuses one click handler across recompositions and rebuilds it
    // only when the callback changes.
    ChatbotCircle(
        modifier = Modifier.clickable(onClick = remember(onEffect) { NavigateToChatbot(onEffect) }),
        location = ChatBotIconLocation.LOYALTY_MAIN_SCREEN
    )
}
