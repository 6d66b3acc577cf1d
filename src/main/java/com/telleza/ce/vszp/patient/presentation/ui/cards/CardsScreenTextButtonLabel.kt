/*
 * Shows one text label from a string resource, styled with label3 and a fixed color. As a RowScope
 * extension, it can only be called inside a Row's content lambda.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3

@Composable
fun RowScope.CardsScreenTextButtonLabel() {
    // copy returns a new TextStyle, so the shared label3 keeps its own color and only this label
    // gets the override.
    TextLabel3(
        text = stringResource(id = R.string.card_screen_insurance_card_new_request_exposition_button),
        style = label3.copy(color = Color(0xFF9ADEE0)),
    )
}
