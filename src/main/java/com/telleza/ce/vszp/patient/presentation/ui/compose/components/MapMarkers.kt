/*
 * Turns a drawable resource, by default the pharmacy marker, into a Bitmap for code that needs
 * bitmaps rather than drawables. Returns null when ContextCompat cannot load the resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.telleza.ce.vszp.patient.presentation.R

fun getBitmapIcon(context: Context, icon: Int = R.drawable.ic_pharmacy_marker): Bitmap? {
    val vectorDrawable = ContextCompat.getDrawable(context, icon)
    return if (vectorDrawable != null) {
        // The bounds must be set before drawing, since a drawable with empty bounds paints nothing
        // onto the canvas.
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // ARGB_8888 keeps the transparent areas around the marker shape.
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        bitmap
    } else null
}
