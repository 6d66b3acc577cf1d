/*
 * Composable row for the payments app bar, laid out start-aligned and vertically centred inside
 * the caller's RowScope. It holds a chatbot circle that navigates to the chatbot screen, a 16
 * spacer, and an overflow dots icon whose click calls openChooser.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

/**
 * AppBar actions.
 *
 */
@Composable
internal fun RowScope.PaymentsAppBarActions(
    onNavigation: (route: Phase2Screen) -> Unit,
    state: PaymentsContract.State,
    openChooser: () -> Unit
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The circle and the navigation route are both given the same PAYMENTS_ROOT_SCREEN
        // location value.
        ChatbotCircle(
            modifier = Modifier.clickable {
                onNavigation(
                    Phase2Screen.ChatbotScreen(
                        chatBotIconLocation = ChatBotIconLocation.PAYMENTS_ROOT_SCREEN
                    )
                )
            },
            location = ChatBotIconLocation.PAYMENTS_ROOT_SCREEN
        )
        Spacer16()
        // The dots icon is left out entirely when state has no menu options, so openChooser can
        // only fire while that list is non-empty.
        if (state.menuOptions.isNotEmpty()) {
            BasicIcon(
                resId = R.drawable.ic_toolbar_dots_24,
                modifier = Modifier.clickable { openChooser() }
            )
        }
    }
}
