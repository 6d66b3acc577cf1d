/*
 * Lets a TextView hand tapped link URLs to a listener before the default LinkMovementMethod
 * handling. On finger-up it maps the touch point to a text offset and takes the first URLSpan
 * there. If the listener returns true the event is consumed; otherwise the default link handling
 * runs.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class DefaultLinkMovementMethod(
    var onLinkClickedListener: OnLinkClickedListener
) : LinkMovementMethod() {
    interface OnLinkClickedListener {
        fun onLinkClicked(url: String): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Removing padding and adding scroll turns view coordinates into layout coordinates,
            // so taps on scrolled text hit the right line.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val spans = buffer.getSpans(off, off, URLSpan::class.java)
            if (spans.isNotEmpty()) {
                val url = spans[0].url
                return onLinkClickedListener.onLinkClicked(url) || super.onTouchEvent(
                    widget,
                    buffer,
                    event
                )
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
