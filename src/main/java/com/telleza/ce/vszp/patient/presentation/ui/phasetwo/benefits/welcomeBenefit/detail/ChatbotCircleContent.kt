/*
 * Draws the chatbot icon for the welcome benefit detail screen and makes it clickable, so that a
 * tap asks the navigation callback to open the chatbot.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

@Composable
internal fun ChatbotCircleContent(
    onNavigation: (Phase2Screen) -> Unit
) {
    ChatbotCircle(
        modifier = Modifier.clickable(onClick = remember(onNavigation) {
            OpenChatbotAction(
                onNavigation
            )
        }),
        location = ChatBotIconLocation.WELCOME_BENEFIT_DETAIL_SCREEN
    )
}
