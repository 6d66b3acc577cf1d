/*
 * Parses a color string with Android's parser into a Compose Color; unparseable strings throw.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

fun Color.Companion.parse(colorString: String): Color = Color(AndroidColor.parseColor(colorString))
