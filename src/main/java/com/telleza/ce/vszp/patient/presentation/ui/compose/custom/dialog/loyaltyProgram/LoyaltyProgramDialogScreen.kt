/*
 * Draws a full-width card with a centred title, a centred info paragraph and a row of two buttons.
 * Cancel calls onDismiss and next calls onConfirm. The composable keeps no state: the model only
 * decides whether next is enabled, and both outcomes are left to the caller's lambdas.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

/**
 * Invitation to the loyalty program: closing it dismisses, confirming leads to the benefits
 * where the program is entered.
 */
@Composable
fun LoyaltyProgramDialogScreen(
    model: LoyaltyProgramSummaryModel,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Card(shape = cardShape, modifier = Modifier.fillMaxWidth()) {
        // The 24dp padding is inside the card, so the card background reaches its edges while the
        // text and buttons are inset.
        Column(modifier = Modifier.padding(24.dp)) {
            TextH2(
                text = stringResource(R.string.benefits_loyalty_program_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The 16dp vertical padding above and below the message is the only gap between the
            // title, the message and the buttons.
            TextParagraph2(
                text = stringResource(R.string.loyalty_progam_info_dialog_message),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                textAlign = TextAlign.Center
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both buttons carry weight 1f, so they split evenly what is left after the fixed
                // 8dp spacer; in a 300dp row each gets 146dp.
                NegativeButton(textRes = R.string.general_cancel, onClick = onDismiss, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                // Only an explicit false disables next: a null isEnabledToEnter is not equal to
                // false, so it leaves the button enabled, just as true does.
                BasicButton(
                    textRes = R.string.general_next,
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    isEnabled = model.isEnabledToEnter != false
                )
            }
        }
    }
}
