package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.R

// Content shown below the sad face: a spacer and the contact card leading to the contacts screen
internal fun ChatbotContactColumnContent(
    onNavigation: (Phase2Screen) -> Unit,
    state: ChatBotContract.State,
): @Composable ColumnScope.() -> Unit = {
    Spacer16()
    ChatbotContactCard(
        ChatbotContactCardAction(
            onNavigation = onNavigation,
            state = state,
        ),
        R.drawable.ic_mail_white_24,
    )
}
