/*
 * Lays out a row with a chatbot circle that navigates to the chatbot screen. When the state holds
 * benefit data, a dots icon follows it and opens a chooser. The chooser gets the selected user's
 * vszpId and the benefit's iban and year. Navigation and chooser display are left to the caller's
 * callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChooserData
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import java.util.Calendar

@Composable
internal fun WelcomeBenefitTopRow(
    selectedUser: State<UserState?>,
    state: WelcomeBenefitMainContract.State,
    onNavigation: (Phase2Screen) -> Unit,
    openChooser: (ChooserData) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same location value goes both to the navigation target and to the circle itself.
        ChatbotCircle(
            modifier = Modifier.clickable {
                onNavigation(
                    Phase2Screen.ChatbotScreen(
                        chatBotIconLocation = ChatBotIconLocation.WELCOME_BENEFIT_MAIN_SCREEN,
                    )
                )
            },
            location = ChatBotIconLocation.WELCOME_BENEFIT_MAIN_SCREEN,
        )
        Spacer16()
        // The smart cast lets the click lambda read benefitModel. In any other state, only the
        // circle and spacer are drawn.
        if (state is WelcomeBenefitMainContract.State.DataState) {
            BasicIcon(resId = R.drawable.ic_toolbar_dots_24,
                modifier = Modifier.clickable {
                    // The user is read when the click happens, not during composition. A null user
                    // still opens the chooser, with a null vszpId.
                    val userData = selectedUser.value
                    openChooser.invoke(
                        ChooserData(
                            vszpId = userData?.vszpId,
                            iban = state.benefitModel.iban,
                            // Falls back to the current year when the benefit has none
                            year = state.benefitModel.year ?: Calendar.getInstance().get(Calendar.YEAR),
                        )
                    )
                })
        }
    }
}
