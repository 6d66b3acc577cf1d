/*
 * Renders a full-width rounded panel in the theme's onBackground colour, with a message placed
 * between an optional leading icon and optional trailing content. The text takes all the width the
 * slots leave and wraps, so trailing content stays at the end of the row. A 12 dp spacer is added
 * only beside a slot that is supplied, so a panel with only a message has no stray gap.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3White

/**
 * A preset panel with an alert icon and 12 dp padding on every side, in place of the default 16 dp
 * horizontal and 8 dp vertical.
 */
private val noPayerPeriodInfoPanel = @Composable {
    InfoPanel(
        infoMessage = "Obdobie bez platiteľa poistného",
        paddingValues = PaddingValues(12.dp),
    ) {
        BasicIcon(
            resId = R.drawable.ic_alert_24,
        )
    }
}

@Composable
fun InfoPanel(
    modifier: Modifier = Modifier,
    infoMessage: String,
    paddingValues: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 8.dp
    ),
    startingIcon: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null
) {
    // The caller's modifier comes first and fillMaxWidth follows, so the panel always spans the
    // width it is given.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = buttonShape,
        color = MaterialTheme.colors.onBackground
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            startingIcon?.let {
                it()
                Spacer12()
            }
            // weight(1f) lets the text share the row with the slots instead of pushing them out of
            // view.
            TextParagraph3White(
                modifier = Modifier.weight(1f),
                text = infoMessage
            )
            trailingContent?.let {
                Spacer12()
                it()
            }
        }
    }
}

/**
 * With only the message set, the preview shows the default padding and neither slot.
 */
@Preview("Light Theme")
@Composable
fun InfoPanelPreview() {
    VszpTheme {
        InfoPanel(infoMessage = "Lorem ipsum dolor sit amet")
    }
}
