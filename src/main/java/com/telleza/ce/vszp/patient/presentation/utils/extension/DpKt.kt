package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.ui.unit.Dp

/**
 * Converts DP ([androidx.compose.ui.unit.Dp]) to Pixels (PX).
 *
 * @return Pixel value of this [androidx.compose.ui.unit.Dp].
 */
fun Dp.toPx(
    context: Context
) = this.value * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
