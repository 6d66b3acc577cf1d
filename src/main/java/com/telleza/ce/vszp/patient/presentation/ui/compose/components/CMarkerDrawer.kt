/*
 * Renders text into a round bitmap marker: a soft dark halo, a disc filled with the app's primary
 * color, and white text centered on the disc. One CMarkerDrawer sets up three paints once and
 * reuses them on every getBitmap call. The text paint first measures the label, which sets the
 * bitmap size, and then draws it. Each call creates a new bitmap and replaces the halo paint's
 * shader, because the gradient depends on that call's size.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader

import androidx.core.content.ContextCompat

import com.telleza.ce.vszp.patient.presentation.R

class CMarkerDrawer(context: Context) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaintText = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPaintShadow = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixel padding: four times it widens the disc around the text, and once more it adds the halo
     * ring around the disc.
     */
    private val mClusterPadding = 6

    init {
        mPaint.color = ContextCompat.getColor(context, R.color.old_design_primary)
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaintText.color = ContextCompat.getColor(context, R.color.white)
        mPaintText.textSize = 38f
        mPaintText.textAlign = Paint.Align.CENTER
        mPaintText.isAntiAlias = true
    }

    fun getBitmap(text: String): Bitmap {

        val bounds = Rect()
        mPaintText.getTextBounds(text, 0, text.length, bounds)
        val textWidth = mPaintText.measureText(text)


        // The larger of text height and advance width is used, so the disc fits both wide labels
        // and tall glyphs. Example: width 40 and height 28 give 40, an outer diameter of 64, a
        // bitmap of 70, a radius of 35 and a disc radius of 32, which leaves a 3-pixel halo ring.
        // Integer division rounds odd diameters down.
        val measuredText = Math.max(bounds.height().toFloat(), textWidth).toInt()
        val clusterOuterDiameter = measuredText + mClusterPadding * 4
        val diameter = mClusterPadding + clusterOuterDiameter

        val clusterRadius = diameter / 2
        val clusterOuterRadius = clusterOuterDiameter / 2

        val tmpBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val c = Canvas(tmpBitmap)

        // The gradient fades from black at the center to transparent at the bitmap edge, and the
        // disc covers its middle, so only the outer ring shows as a shadow.
        mPaintShadow.shader =
            RadialGradient(
                clusterRadius.toFloat(),
                clusterRadius.toFloat(),
                clusterRadius.toFloat(),
                Color.BLACK,
                Color.TRANSPARENT,
                Shader.TileMode.MIRROR
            )

        c.drawCircle(
            clusterRadius.toFloat(),
            clusterRadius.toFloat(),
            clusterRadius.toFloat(),
            mPaintShadow
        )
        c.drawCircle(
            clusterRadius.toFloat(),
            clusterRadius.toFloat(),
            clusterOuterRadius.toFloat(),
            mPaint
        )
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs' vertical middle sits at the bitmap center.
        c.drawText(
            text,
            c.width / 2f,
            c.height / 2f - (mPaintText.descent() + mPaintText.ascent()) / 2f,
            mPaintText
        )

        return tmpBitmap
    }

}
