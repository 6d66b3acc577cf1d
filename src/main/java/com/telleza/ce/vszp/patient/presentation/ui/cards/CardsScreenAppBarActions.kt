/*
 * Renders the chatbot circle in the top bar's action row and turns a click on it into a chatbot
 * navigation effect for the Cards screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

@Composable
internal fun RowScope.CardsScreenAppBarActions(
    onEffect: (Effect) -> Unit
) {
    // remember keyed on onEffect builds a new click handler only when the callback instance
    // changes, not on each recomposition.
    ChatbotCircle(
        modifier = Modifier
            .clickable(onClick = remember(onEffect) { CardsScreenChatbotNavigation(onEffect) }),
        location = ChatBotIconLocation.CARDS_SCREEN
    )
}
