/*
 * Draws a modal dialog in Compose as a dimmed full-screen backdrop with a centred white card. The
 * card holds a title, a message, an optional submessage and either one or two buttons. Every text
 * comes from a BaseDialogFragment.StringResourceHolder, and a null result from getString() is
 * shown as empty text. Button taps and backdrop taps are passed back to the caller through the
 * lambda parameters, so the caller decides whether the dialog is dismissed.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.noRippleClickable

/**
 * Stateless dialog body. When oneButton is true, only the negative button is drawn, so positive
 * and onPositiveClicked are never used. onCancelled defaults to a no-op, so a cancellable dialog
 * with no handler does nothing on a backdrop tap.
 */
@Composable
fun SimpleDialogScreen(
    title: BaseDialogFragment.StringResourceHolder,
    message: BaseDialogFragment.StringResourceHolder,
    submessage: BaseDialogFragment.StringResourceHolder,
    positive: BaseDialogFragment.StringResourceHolder,
    negative: BaseDialogFragment.StringResourceHolder,
    cancellable: Boolean,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    onCancelled: () -> Unit = {},
    oneButton: Boolean
) {
    // The backdrop fills the whole screen and keeps a 24dp margin on each side of the card. When
    // cancellable is true, the clickable (without ripple) is attached to the backdrop and calls
    // onCancelled. When it is false, the modifier is left unchanged and backdrop taps are ignored.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp)
            .let { if (cancellable) it.noRippleClickable(onCancelled) else it },
        contentAlignment = Alignment.Center
    ) {
        // The Surface gives the white column the card's shape.
        Surface(
            shape = cardShape
        ) {
            Column(
                Modifier
                    .background(Color.White)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // singleLine = false lets a long title wrap instead of being cut to one line.
                TextH2(
                    text = title.getString() ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    singleLine = false
                )
                Spacer12()
                TextParagraph2(
                    text = message.getString() ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The submessage and the 8dp spacer above it appear only when getString() returns
                // non-null. An empty string still counts as present and produces a blank row.
                // getString() is called here and again for the text, so both calls are expected to
                // agree.
                if (submessage.getString() != null) {
                    Spacer8()
                    TextH4(
                        text = submessage.getString() ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer48()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The single button keeps a fixed width of 124dp and is centred by the Row's
                    // arrangement.
                    if (oneButton) {
                        NegativeButton(
                            text = negative.getString() ?: "",
                            onClick = onNegativeClicked,
                            modifier = Modifier
                                .width(124.dp)
                        )
                    } else {
                        // In the two-button layout, both buttons take weight 1f. They split the
                        // row's width that is left after the 8dp spacer into equal halves, with
                        // the negative button on the left.
                        NegativeButton(
                            text = negative.getString() ?: "",
                            onClick = onNegativeClicked,
                            modifier = Modifier
                                .weight(1f)
                        )
                        Spacer8()
                        BasicButton(
                            text = positive.getString() ?: "",
                            onClick = onPositiveClicked,
                            modifier = Modifier
                                .weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview renders the two-button layout with the submessage present, using literal strings
 * wrapped in StringResourceHolder and no-op callbacks.
 */
@Preview(showSystemUi = true)
@Composable
fun TwoButtonsDialogPreview() {
    VszpTheme {
        SimpleDialogScreen(
            title = BaseDialogFragment.StringResourceHolder("title"),
            message = BaseDialogFragment.StringResourceHolder("message"),
            submessage = BaseDialogFragment.StringResourceHolder("submessage"),
            positive = BaseDialogFragment.StringResourceHolder("positive"),
            negative = BaseDialogFragment.StringResourceHolder("negative"),
            onNegativeClicked = {},
            cancellable = false,
            onPositiveClicked = {},
            oneButton = false
        )
    }
}
