package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

/**
 * Panel with fixed text, 12 dp padding on every side, and the alert icon supplied as its content.
 */
private val lambda2 = @Composable {
    InfoPanel(
        text = "Obdobie bez platiteľa poistného",
        contentPadding = PaddingValues(12.dp),
    ) {
        BasicIcon(
            drawableRes = R.drawable.ic_alert_24,
        )
    }
}
