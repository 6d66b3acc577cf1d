/*
 * Cancels the user's font scale: at fontScale 1.5, 15.sp becomes 10.sp, which then renders like an
 * unscaled 15.sp.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() = (value / LocalDensity.current.fontScale).sp
