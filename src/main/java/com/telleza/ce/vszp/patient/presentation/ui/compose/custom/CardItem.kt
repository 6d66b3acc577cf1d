/*
 * Draws a full-width clickable card that shows a plus icon followed by content from the caller,
 * and adds a themed preview. PlusCardItem places a Row inside a Material Card, and in that Row the
 * icon and Spacer12 come before the content lambda.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12

/**
 * The OptIn is needed because the Card overload that takes onClick is marked experimental in
 * Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlusCardItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 16.dp,
    elevation: Dp = 8.dp,
    content: @Composable (RowScope.() -> Unit)
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans the available
    // width.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = buttonShape,
        elevation = elevation,
    ) {
        // The horizontal padding is fixed at 16 dp, and only the vertical padding follows
        // verticalPadding, which is 16 dp by default.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = verticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicIcon(
                resId = R.drawable.ic_plus_dark_green_24,
                contentDescription = "Add"
            )
            Spacer12()
            // The content runs as a RowScope extension, so its children can use weight or align
            // inside the same row as the icon.
            content()
        }
    }
}

/**
 * The preview wraps the card in VszpTheme so that themed styles resolve as they do in the app, and
 * its click handler does nothing.
 */
@Composable
@Preview
fun CardPreview() {
    VszpTheme {
        PlusCardItem(
            content = {
                Text("Pridaj čokoľvek")
            },
            onClick = {}
        )
    }
}
