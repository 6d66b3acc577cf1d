// Stand-in for compose-html's HtmlText (com.ireward.htmlcompose is not served): a Compose Text of HTML, converted by
// HtmlCompat into an AnnotatedString (bold, italic, underline, strike-through, colour, size, sub/superscript,
// monospace, links); a link click goes to linkClicked, else to the platform's URI handler.
package com.ireward.htmlcompose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    linkClicked: ((String) -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current
    val annotated = remember(text, linkClicked, uriHandler) {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString { url ->
            if (linkClicked != null) linkClicked(url) else uriHandler.openUri(url)
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

private fun Spanned.toAnnotatedString(onLink: (String) -> Unit): AnnotatedString = buildAnnotatedString {
    val text = this@toAnnotatedString.toString().trimEnd()
    append(text)
    for (span in getSpans(0, length, Any::class.java)) {
        val start = getSpanStart(span)
        val end = minOf(getSpanEnd(span), text.length)
        if (start >= end) continue
        val spanStyle = when (span) {
            is StyleSpan -> SpanStyle(
                fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
            )
            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            is RelativeSizeSpan -> SpanStyle(fontSize = span.sizeChange.em)
            is SubscriptSpan -> SpanStyle(baselineShift = BaselineShift.Subscript)
            is SuperscriptSpan -> SpanStyle(baselineShift = BaselineShift.Superscript)
            is TypefaceSpan -> if (span.family == "monospace") SpanStyle(fontFamily = FontFamily.Monospace) else null
            is URLSpan -> {
                val url = span.url
                addLink(LinkAnnotation.Clickable(url, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) { onLink(url) }, start, end)
                null
            }
            else -> null
        }
        if (spanStyle != null) addStyle(spanStyle, start, end)
    }
}
