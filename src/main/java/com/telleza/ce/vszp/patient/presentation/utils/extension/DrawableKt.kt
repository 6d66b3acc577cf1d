package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Changes tint of an [Drawable] by [ContextCompat.getColor].
 *
 * @param context An application context to get colors from.
 * @param colorRes A color res to change tint from.
 */
fun Drawable.changeColor(context: Context, @ColorRes colorRes: Int) {
    // SRC_ATOP keeps the drawable's alpha and paints its visible pixels in the single color. Any
    // filter already set is replaced.
    colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(context, colorRes),
        PorterDuff.Mode.SRC_ATOP
    )
}
