/*
 * Parses an HTML string into a Spannable and restyles its links. fromHtml first lets HtmlCompat
 * build the spans, then overlays each URLSpan with a span that turns off underlining and sets a
 * fixed color.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.core.text.HtmlCompat

fun fromHtml(html: String, htmlCompat: Int = HtmlCompat.FROM_HTML_MODE_COMPACT): Spannable {
    val spannable = parse(html, htmlCompat)
    removeLinksUnderline(spannable)
    return spannable
}

private fun parse(html: String, htmlCompat: Int): Spannable {
    // The cast requires the returned Spanned to also be Spannable, or it throws
    // ClassCastException.
    return HtmlCompat.fromHtml(
        html,
        htmlCompat
    ) as Spannable
}

// Covers each link with a span that hides the underline and sets the link color
private fun removeLinksUnderline(spannable: Spannable) {
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
        // The URLSpan itself stays, so links remain clickable; only their drawing changes.
        spannable.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                    tp.color = Color.parseColor("#FF00A3A3")
                }
            },
            spannable.getSpanStart(it),
            spannable.getSpanEnd(it),
            0
        )
    }
}
