/*
 * Renders a string with bold and link marks as clickable Compose text. parseMarkdown hands the raw
 * text to MarkdownMarks, together with a span style for each mark type, and wraps the resulting
 * modified text, span styles and links into a Markdown value. MarkdownFormattedText remembers that
 * parse for each text. On a tap it looks up the link whose range holds the tapped character
 * offset.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

/**
 * Text with **bold**, [text](link) and <link> marks. A tapped link goes to [onLinkClick], or is
 * opened in the browser when no handler is given.
 */
@Composable
fun MarkdownFormattedText(
    text: String = "",
    modifier: Modifier = Modifier,
    style: TextStyle = paragraph2,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontSize: TextUnit = TextUnit.Unspecified,
    markdown: String? = null,
    onClickLink: ((String) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Callers name the text markdown and the link action onClickLink too.
    val text = markdown ?: text
    // When both link-action parameters are given, onClickLink wins; likewise markdown wins over
    // text.
    val onLinkClick = onClickLink ?: onLinkClick
    val context = LocalContext.current
    // Keyed on the resolved text, so the parse is redone only when that text changes, not on every
    // recomposition.
    val markdown = remember(text) { parseMarkdown(text) }
    // textAlign replaces the style's alignment only when non-null, and merging an unspecified
    // fontSize keeps the style's own size. A tap outside every link range does nothing, and the
    // first matching link wins. Because invoke returns Unit, context.openLink runs only when no
    // handler was passed.
    ClickableText(
        text = markdown.text,
        modifier = modifier,
        style = (textAlign?.let { style.copy(textAlign = it) } ?: style).merge(TextStyle(fontSize = fontSize)),
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            markdown.links.firstOrNull { offset in it.range }?.let { link ->
                onLinkClick?.invoke(link.link) ?: context.openLink(link.link)
            }
        }
    )
}

/**
 * Both link forms share this pink, underlined span style.
 */
private val linkStyle = SpanStyle(color = pink, textDecoration = TextDecoration.Underline)

internal fun parseMarkdown(text: String): Markdown {
    // Each mark type is paired with the span style its matches receive.
    val marks = MarkdownMarks(
        text,
        listOf(
            MarkdownType.BOLD to SpanStyle(fontWeight = FontWeight.Bold),
            MarkdownType.LINK_WITH_TEXT to linkStyle,
            MarkdownType.LINK to linkStyle,
        )
    )
    // The tap handler compares offsets in the displayed text against the links' ranges, so those
    // ranges must index into modifiedText, the same string the span styles are applied to.
    return Markdown(AnnotatedString(marks.modifiedText, marks.getSpanStyles()), marks.links)
}
