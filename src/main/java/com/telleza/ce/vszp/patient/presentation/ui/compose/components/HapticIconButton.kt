/*
 * Provides two icon buttons: one that plays haptic feedback before running its click handler, and
 * a plain ActionButton, together with a spacing constant.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Icon button that gives a short haptic tick on each tap. */
@Composable
fun HapticIconButton(
    @DrawableRes icon: Int,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    // The feedback plays before onClick runs, so it fires even if the handler throws or navigates
    // away.
    IconButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
    ) {
        // contentDescription is null, so accessibility services announce no label for this icon.
        Icon(painter = painterResource(icon), contentDescription = null, tint = tint)
    }
}

object SettingsItemDefaults {
    val buttonSpacingMedium = 8.dp

    @Composable
    fun ActionButton(onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier = Modifier) {
        // The icon content goes straight into IconButton, with no haptic feedback and no tint of
        // its own.
        IconButton(onClick = onClick, modifier = modifier, content = icon)
    }
}
