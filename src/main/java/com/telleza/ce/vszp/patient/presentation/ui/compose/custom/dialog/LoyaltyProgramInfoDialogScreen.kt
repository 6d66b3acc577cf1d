/*
 * Shows a loyalty program notice as a dialog-style screen: a dimmed full-screen backdrop centers a
 * white card with a centered title, a message and one OK button. The composable holds no state, so
 * the caller decides when the dialog closes by handling onOkClicked, which defaults to a no-op so
 * the preview can call it without arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

/**
 * onOkClicked goes straight to the button's onClick, and nothing here removes the dialog, so the
 * caller must drop it from composition.
 */
@Composable
fun LoyaltyProgramInfoDialogScreen(
    onOkClicked: () -> Unit = {},
) {

    // The background is applied before the 24.dp horizontal padding, so the dim layer covers the
    // screen edge to edge while the card stays inset 24.dp from each side.
    Box(
        Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {

        // Surface clips its content to cardShape, so the Column's white fill follows the card's
        // corners.
        Surface(
            shape = cardShape,
        ) {
            // The white background comes before the padding, so the padded margins are white too.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                TextH2(text = stringResource(R.string.loyalty_progam_info_dialog_title), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

                Spacer24()

                TextParagraph2(text = stringResource(R.string.loyalty_progam_info_dialog_message), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

                Spacer24()

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) makes the only button in the Row stretch across the card's full
                    // inner width.
                    BasicButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.general_ok),
                        onClick = onOkClicked
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun LoyaltyProgramInfoDialogScreenPreview() {
    // VszpTheme wraps the preview so it uses the app's theme.
    VszpTheme {
        LoyaltyProgramInfoDialogScreen()
    }
}
