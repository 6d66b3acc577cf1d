package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The app's bottom bar: a material bottom navigation in the given colour and elevation. */
@Composable
fun VszpBottomNavigation(
    backgroundColor: Color,
    elevation: Dp,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    BottomNavigation(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = elevation,
        content = content
    )
}
