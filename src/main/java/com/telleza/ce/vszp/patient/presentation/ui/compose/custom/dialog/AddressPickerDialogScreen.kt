/*
 * Renders a dimmed full-screen overlay with a centered white card that shows a title, a subtitle,
 * a two-line address and Cancel/Confirm buttons side by side. The caller owns all state and gets
 * results only through the two callbacks. Cancel reaches the caller through the button, and
 * through a tap on the backdrop only when the dialog is cancellable. Confirm reaches it only
 * through the confirm button.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.domain.model.AddressType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeBold
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.noRippleClickable

/**
 * Lets the design preview draw the dialog inside the app theme with sample address data and no-op
 * callbacks.
 */
@Preview
@Composable
fun AddressPickerDialogScreenPreview() {
    VszpTheme {
        AddressPickerDialogScreen(
            address = AddressPickerState("Example Street 1/2", "na zadnej strane", "Example City", "000/00", AddressType.PERMANENT),
            cancellable = true,
            onPositiveClicked ={},
            onCancelled = {}
        )
    }
}

/**
 * The cancellable flag governs only the backdrop tap. The Cancel button calls onCancelled in every
 * case. With the default empty onCancelled, both the button and the backdrop do nothing.
 */
@Composable
fun AddressPickerDialogScreen(
    address: AddressPickerState,
    cancellable: Boolean = false,
    onPositiveClicked: () -> Unit,
    onCancelled: () -> Unit = {},
) {
    // The modifier order matters here. The dim background fills the whole screen before the 24 dp
    // horizontal padding is applied, so the padding only narrows the area the card is laid out in.
    // The click handler is added last and only when cancellable. Otherwise the modifier passes
    // through unchanged and the backdrop ignores taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp)
            .let { if (cancellable) it.noRippleClickable(onCancelled) else it },
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = cardShape
        ) {
            // The white background sits inside the Surface, so it is clipped to cardShape. The
            // padding is applied after the background, so it insets the content within the white
            // area.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextH2(
                    text = stringResource(R.string.blood_donor_addresses_dialog_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer24()
                TextParagraph2(
                    text = stringResource(R.string.blood_donor_addresses_dialog_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer24()
                // When street is null, the line shows only the number. Otherwise a single space is
                // inserted, giving "street number".
                Text(
                    text = address.street?.let { street ->  "${street} "}.orEmpty() + address.number,
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = bodyLargeBold
                )
                Spacer4()
                // City and zip are always joined by a comma and a space on their own line below
                // the street.
                Text(
                    text = "${address.city}, ${address.zip}",
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = bodyLargeBold
                )
                Spacer24()
                // Both buttons take weight 1f, so they split the width left after the 8 dp spacer
                // equally, whatever the lengths of their labels.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // This calls onCancelled directly, without checking cancellable.
                    NegativeButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.general_cancel),
                        onClick = onCancelled
                    )

                    Spacer8()

                    BasicButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.general_confirm),
                        onClick = onPositiveClicked
                    )
                }
            }
        }
    }
}
