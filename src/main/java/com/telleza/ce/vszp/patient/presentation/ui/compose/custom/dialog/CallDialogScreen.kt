/*
 * Draws a full-screen call-confirmation layer: a dimmed backdrop with a centered white card
 * holding a title, a message, terms text with tappable links, and a cancel and call button pair.
 * The composable keeps no state of its own, so the caller decides when it is shown and reacts
 * through the three callbacks. Link taps in the terms text go to the platform through the local
 * context's openLink. The two buttons forward straight to onNegativeClicked and onPositiveClicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.noRippleClickable
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

/**
 * cancellable gates only the backdrop tap. The cancel button calls onNegativeClicked either way,
 * so backing out by button and by backdrop reach the caller as separate callbacks. onCancelled
 * defaults to a no-op for callers that pass cancellable false.
 */
@Composable
fun CallDialogScreen(
    cancellable: Boolean,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    onCancelled: () -> Unit = {}
) {
    // The context is read during composition because the link lambda runs later, on a tap, where a
    // CompositionLocal cannot be read.
    val context = LocalContext.current
    // Background comes before padding, so the dim color covers the whole screen. The 24.dp
    // horizontal inset then only limits how wide the centered card can grow.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp)
            .let {
                // Tapping outside the dialog cancels it only when it is cancellable
                if (cancellable) it.noRippleClickable(onCancelled)
                else it
            },
        contentAlignment = Alignment.Center
    ) {
        // Surface clips its content to cardShape, so the Column's white background takes the
        // card's rounded outline.
        Surface(
            shape = cardShape
        ) {
            Column(
                modifier = Modifier
                    .background(color = Color.White)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextH2(
                    text = stringResource(id = R.string.contact_us_dialog_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer24()
                TextParagraph2(
                    text = stringResource(id = R.string.contact_us_dialog_message),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer16()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each tapped link yields a tag, and that tag is passed unchanged to openLink.
                    MarkdownFormattedText(
                        text = stringResource(id = R.string.contact_us_dialog_terms),
                        style = label3,
                        onLinkClick = { tag ->
                            context.openLink(tag)
                        }
                    )
                }
                Spacer24()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take weight(1f), so they split the width left after the 8.dp
                    // spacer equally. For example, a 300dp row gives each button (300 - 8) / 2 =
                    // 146dp.
                    NegativeButton(
                        text = stringResource(id = R.string.general_cancel),
                        onClick = onNegativeClicked,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer8()
                    BasicButton(
                        text = stringResource(id = R.string.contact_us_dialog_call),
                        onClick = onPositiveClicked,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * The preview uses cancellable false, so the backdrop gets no click handler, and the empty lambdas
 * only satisfy the signature.
 */
@Preview
@Composable
fun CallDialogScreenPreview() {
    VszpTheme {
        CallDialogScreen(
            cancellable = false,
            onPositiveClicked = { },
            onNegativeClicked = { },
            onCancelled = { }
        )
    }
}
