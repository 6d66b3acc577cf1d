/*
 * Groups the check box dimensions and paddings as Compose Dp values, each with a fixed default,
 * plus a helper that returns the all-default set.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Being a data class, a variant can come from copy, e.g. CheckBoxSize().copy(strokeWidth = 2.dp),
 * which keeps the 24.dp icon sizes.
 */
data class CheckBoxSize(
    val iconWidth: Dp = 24.dp,
    val iconHeight: Dp = 24.dp,
    val strokeWidth: Dp = 1.dp,
    val iconInnerCircleRadius: Dp = 8.dp,
    val paddingTop: Dp = 8.dp,
    val paddingBottom: Dp = 8.dp,
    val paddingStart: Dp = 8.dp,
    val paddingEnd: Dp = 8.dp,
    val spacerWidth: Dp = 10.dp
)

/**
 * The normal check box: the default sizes.
 */
fun CheckBoxSizeNormal() = CheckBoxSize()
