package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

internal class CardsScreenAppBarActions(
    private val onEffect: (Effect) -> Unit
) : @Composable RowScope.() -> Unit {
    @Composable
        override fun RowScope.invoke() {
            ChatbotCircle(
                modifier = Modifier
                    .clickable(onClick = remember(onEffect) { CardsScreenChatbotNavigation(onEffect) }),
                location = ChatBotIconLocation.CARDS_SCREEN
            )
        }
}
