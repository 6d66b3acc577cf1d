package sk.fenvitix.vszp.patient.util.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a list item by [gapWidth] per nesting level ([indentation], 0 at the top) plus one gap
 * for its mark, and draws the mark ([text], e.g. "2."; a bullet when empty) on its first line.
 */
class TextLeadingMarginSpan(
    private val gapWidth: Int,
    private val indentation: Int,
    private val text: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gapWidth * (indentation + 1)

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        lineText: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where the item starts gets the mark.
        if (lineText !is Spanned || lineText.getSpanStart(this) != start) {
            return
        }
        val mark = text.ifEmpty { BULLET }
        canvas.drawText(mark, (x + dir * gapWidth * indentation).toFloat(), baseline.toFloat(), paint)
    }

    private companion object {
        const val BULLET = "\u2022"
    }
}
