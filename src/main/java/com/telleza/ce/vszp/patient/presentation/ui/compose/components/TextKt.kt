/*
 * Wraps the Material Text composable in a family of text composables, each with its own default
 * style, alignment and line handling, and adds helpers that build styled AnnotatedStrings. Most
 * wrappers turn one singleLine flag into two Text arguments: true gives one line ending in an
 * ellipsis, and false gives Int.MAX_VALUE lines that are clipped. Overloads that take a @StringRes
 * id look up the string with stringResource and then forward to the String overload, so they get
 * that overload's defaults unless they pass values explicitly. Several functions take alias
 * parameters (style, textStyle, color, overflow, lineHeightSp), and a non-null alias always wins
 * over the ordinary parameter. The H3, H4 and H5 String overloads share withFontPadding, which
 * applies an optional font-padding override.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.theme.paragraphToolbar
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.AnnotatedString
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.label4
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.body
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.pink

// A single line is limited to one line and ellipsized; otherwise the text is clipped.
@Composable
fun PlainText(
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    style: TextStyle? = null,
    alignLeft: Boolean = false,
) {
    // Callers name the style style too; without an explicit alignment, alignLeft starts the text
    // at the left instead of centring it.
    val textStyle = style ?: textStyle
    // An explicit textAlign always wins, and alignLeft only matters when it is null. For example,
    // (null, alignLeft = true) gives Left, (null, false) gives Center, and (Justify, true) gives
    // Justify.
    val textAlign = textAlign ?: if (alignLeft) TextAlign.Left else TextAlign.Center
    // maxLines of Int.MAX_VALUE means no line limit. Clip therefore only cuts text when the
    // modifier bounds the height.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}

/**
 * Unlike the other headings, the alignment defaults to Center and the text may wrap by default.
 * The style is fixed to the theme's h1, with no override.
 */
@Composable
fun TextH1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = MaterialTheme.typography.h1
    )
}

/**
 * Defaults to a single ellipsized line in the paragraphHero style. The lineHeight value is passed
 * to Text separately, so it takes precedence over the style's own line height when it is
 * specified.
 */
@Composable
fun TextParagraphHero(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraphHero,
    lineHeight: TextUnit = TextUnit.Unspecified,
    singleLine: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

/**
 * Same single-line default as the hero text, but it takes no lineHeight, so the paragraphToolbar
 * style controls the line height.
 */
@Composable
fun TextParagraphToolbar(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraphToolbar,
    singleLine: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

// Aplikacne texty:
@Composable
public fun TextH2White(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = stringResource(id),
    style = MaterialTheme.typography.h2.copy(color = Color.White),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

/**
 * Keeps the theme h2 and overrides only the colour and weight. Every other h2 attribute still
 * comes from the theme.
 */
@Composable
public fun TextH2NormalWhite(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = text,
    style = MaterialTheme.typography.h2.copy(color = Color.White, fontWeight = FontWeight.Normal),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

/**
 * Passes no style, so the String overload's h2 default applies and the text keeps the theme
 * colour.
 */
@Composable
public fun TextH2(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = stringResource(id),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

// A single line is cut with an ellipsis; otherwise the text may span any number of lines.
@Composable
public fun TextH2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h2,
    singleLine: Boolean = true,
) = Text(
    text = text,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = style,
    modifier = modifier,
)

// Heading text composables (H3 and H4 variants), including a neutral-toned H3
// and a resource-id based H4 that forward to the string-based versions.
@Composable
fun TextH3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h3,
    singleLine: Boolean = true,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    includeFontPadding: Boolean? = null,
    overflow: Boolean? = null,
    color: TextStyle? = null,
    isSelectable: Boolean = false,
    softWrap: Boolean = true,
) {
    // Callers name the single-line ellipsis overflow and the style color too; a selectable text
    // can be selected and copied.
    val singleLine = overflow ?: singleLine
    // When color is non-null it replaces the whole style, not just its colour. A caller passing
    // color therefore also loses any fontSize set through style, unless it is repeated there.
    val style = color ?: style
    // The Text call sits in a lambda so that the same arguments can be rendered either inside a
    // SelectionContainer or directly, without writing the call twice. The explicit fontSize and
    // lineHeight take precedence over the style when they are specified.
    val textContent: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            lineHeight = lineHeight,
            fontSize = fontSize,
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            style = style.withFontPadding(includeFontPadding),
        )
    }
    if (isSelectable) SelectionContainer { textContent() } else textContent()
}

/**
 * Only text, modifier and style are forwarded. The heading therefore always uses TextH3's
 * defaults: Start alignment, one ellipsized line, and no selection.
 */
@Composable
fun TextH3Neutral50(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.h3.copy(color = neutral50),
) {
    // The default style is read inside the composable body, so it follows the current
    // MaterialTheme typography at each composition.
    TextH3(
        text = text,
        modifier = modifier,
        style = style,
    )
}

/**
 * Forwards only the alignment. The text gets the String overload's defaults: h4, wrapping
 * (singleLine false), and not selectable.
 */
@Composable
fun TextH4(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    TextH4(
        text = stringResource(id),
        modifier = modifier,
        textAlign = textAlign
    )
}

/**
 * Style resolution happens in order: color replaces style first, then defaultFontWeight may set
 * Normal weight on whichever style was chosen, then withFontPadding may set the platform padding.
 * For example, color = label3 with defaultFontWeight = true renders label3 at normal weight.
 */
@Composable
fun TextH4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h4,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    includeFontPadding: Boolean? = null,
    color: TextStyle? = null,
    isSelectable: Boolean = false,
    lineHeightSp: TextUnit? = null,
    defaultFontWeight: Boolean = false,
) {
    // Callers name the style color and the line height lineHeightSp too; defaultFontWeight drops
    // the h4 weight to normal, and a selectable text can be selected and copied.
    val style = (color ?: style).let { if (defaultFontWeight) it.copy(fontWeight = FontWeight.Normal) else it }
    // A null lineHeightSp falls back to lineHeight, which itself defaults to Unspecified, and in
    // that case the style's line height is used.
    val lineHeight = lineHeightSp ?: lineHeight
    val textContent: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            style = style.withFontPadding(includeFontPadding)
        )
    }
    // Selection wraps the whole text, so the selection affects only how the text is used, not how
    // it is laid out.
    if (isSelectable) SelectionContainer { textContent() } else textContent()
}

// Text composables that wrap the Material text with theme typography.

@Composable
fun TextH4Normal(
	@StringRes id: Int,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
) {
	// No overflow or maxLines arguments are passed, so the Text defaults apply: wrapping without a
	// line limit, and clipping.
	Text(
		text = stringResource(id),
		modifier = modifier,
		textAlign = textAlign,
		style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
	)
}

/**
 * The textAlign parameter defaults to Center, but any alignment passed in is honoured.
 */
@Composable
fun TextH5Center(
	text: String,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Center,
) {
	// fillMaxWidth is appended after the caller's modifier, so the text takes the full width left
	// by that chain. This makes the alignment visible across the row rather than within the text's
	// own width.
	Text(
		text = text,
		modifier = modifier.fillMaxWidth(),
		textAlign = textAlign,

		style = MaterialTheme.typography.h5,
	)
}

/**
 * Passes singleLine = false explicitly, so text loaded from a resource wraps, while the String
 * overload defaults to a single ellipsized line.
 */
@Composable
fun TextH5(
	@StringRes id: Int,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
	singleLine: Boolean = false,
) {
	TextH5(
		text = stringResource(id),
		modifier = modifier,
		textAlign = textAlign,
		singleLine = singleLine,
	)
}

/**
 * Its default singleLine is true, unlike the id overload, so a direct String call gets one
 * ellipsized line unless the caller asks otherwise.
 */
@Composable
fun TextH5(
	text: String,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
	style: TextStyle = MaterialTheme.typography.h5,
	singleLine: Boolean = true,
	lineHeight: TextUnit = TextUnit.Unspecified,
	includeFontPadding: Boolean? = null,
) {

	Text(
		text = text,
		modifier = modifier,
		textAlign = textAlign,
		lineHeight = lineHeight,
		overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
		maxLines = if (singleLine) 1 else Int.MAX_VALUE,
		style = style.withFontPadding(includeFontPadding),
	)
}

// A null includeFontPadding keeps the style's own platform setting.
internal fun TextStyle.withFontPadding(includeFontPadding: Boolean?): TextStyle =
    if (includeFontPadding == null) this
    else copy(platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding))

// Paragraph text composables in several styles, with optional
// single-line and alignment settings.

@Composable
fun TextParagraph1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // A plain multi-line paragraph by default. The lineHeight argument takes precedence over
    // paragraph1's own value when it is specified.
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * The style is always paragraph2 and cannot be replaced. Span styles inside annotatedText still
 * apply on top of it.
 */
@Composable
fun TextParagraph2(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    Text(
        annotatedText,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = paragraph2,
    )
}

/**
 * textStyle replaces style when it is non-null, and overflow replaces singleLine when it is
 * non-null. For example, (singleLine = false, overflow = true) gives a single ellipsized line.
 */
@Composable
fun TextParagraph2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph2,
    singleLine: Boolean = false,
    selectable: Boolean = false,
    textStyle: TextStyle? = null,
    overflow: Boolean? = null,
) {
    // Callers name the style textStyle and the single-line ellipsis overflow too.
    val style = textStyle ?: style
    val singleLine = overflow ?: singleLine
    // The Text call is held in a lambda so that the selectable and plain branches render identical
    // arguments.
    val textContent: @Composable () -> Unit = {
        Text(
            text,
            modifier = modifier,
            textAlign = textAlign,
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            style = style,
        )
    }
    // A selectable text lets the user select and copy it.
    if (selectable) SelectionContainer { textContent() } else textContent()
}

/**
 * maxLines defaults to 1, but no overflow is passed, so extra text is clipped by the Text default
 * rather than ending in an ellipsis.
 */
@Composable
fun TextParagraph2White(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Only the colour is changed from paragraph2, so all other paragraph2 attributes still apply.
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        style = paragraph2.copy(color = white)
    )
}

/**
 * Multi-line by default. A single line ends in an ellipsis.
 */
@Composable
fun TextLabel3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label3,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

/**
 * Has no line limit or style parameter, so annotated label text always wraps and always uses
 * label3 as its base.
 */
@Composable
fun TextLabel3(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = label3
    )
}


/**
 * With singleLine true the label is one ellipsized line; otherwise it wraps freely.
 */
@Composable
fun TextLabel4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label4,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

/**
 * Takes no style or line settings, so it always renders label4 with Text's default wrapping and
 * clipping.
 */
@Composable
fun TextLabel4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = label4
    )
}

// Body-text, plain-body and clickable URL-text composables, which wrap Text with
// their own defaults for alignment, style, colour and line handling.
@Composable
fun TextBody1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.body1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // The default style comes from the theme's body1, while TextBody below uses the body style
    // imported from the theme package.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

/**
 * Same line handling as TextBody1, but with the body style as its default.
 */
@Composable
fun TextBody(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = body,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

// Clickable text with a divider underneath acting as the link underline.
@Composable
fun UrlText(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: () -> Unit = {},
    style: TextStyle = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.primary),
    color: Color = MaterialTheme.colors.primary
) {
    // width(IntrinsicSize.Max) sizes the column to the text's widest intrinsic width. The Divider
    // fills the column's width, so it matches the text instead of stretching across the parent.
    // The clickable area covers the text and the divider.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The color argument always replaces the style's colour, so the text and the divider share
        // one colour even when a custom style is passed.
        Text(
            text = stringResource(id),
            textAlign = textAlign,
            style = style.copy(color = color)
        )
        Spacer4()
        // The 1.dp divider stands in for an underline and uses the same colour as the text.
        Divider(color = color, thickness = 1.dp)
    }
}

/**
 * Builds a string in which the bold resource's text, found inside the id resource's text, gets
 * spanStyle and a tag that ClickableText can hit-test. Only taps inside that span call onEffect.
 */
@Composable
fun AnnotatedClickableText(
    @StringRes id: Int,
    @StringRes bold: Int,
    modifier: Modifier = Modifier,
    style: TextStyle,
    spanStyle: SpanStyle,
    onEffect: () -> Unit
) {
    val string = stringResource(id)
    val stringClickable = stringResource(bold)
    // indexOf finds only the first occurrence. For example, in "Read the terms" with bold "terms",
    // the start is 9 and the end is 9 + 5 = 14.
    val stringAnnotationStart = string.indexOf(stringClickable)
    val stringAnnotationEnd = stringAnnotationStart + stringClickable.length
    val text = AnnotatedString.Builder().apply {
        append(string)
        // The visual style and the click annotation use the same range, so the styled part and the
        // tappable part always coincide.
        addStyle(style = spanStyle, start = stringAnnotationStart, end = stringAnnotationEnd)
        // Both the tag and the annotation are "Action". The click handler checks only the tag, and
        // the annotation value is never read.
        addStringAnnotation(
            tag = "Action",
            annotation = "Action",
            start = stringAnnotationStart,
            end = stringAnnotationEnd
        )
    }.toAnnotatedString()

    // The click handler looks up the annotation at the click offset.
    val onClick = remember(text, stringAnnotationStart, stringAnnotationEnd, onEffect) {
        { offset: Int ->
            val annotations = text.getStringAnnotations(
                tag = "Action",
                start = offset,
                end = offset
            ).firstOrNull()

            // A tap outside the annotated range, such as offset 2 in the example above, finds no
            // annotation and does nothing. A tap on offset 10 calls onEffect.
            if (annotations != null) {
                onEffect.invoke()
            }
        }
    }

    // The outer style sets the base text style, and spanStyle applies only over the annotated
    // range.
    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}

@Composable
fun RequiredText(
    @StringRes text: Int
): AnnotatedString {
    // Splits on "*". "Name*" gives ["Name", ""], and "Name" gives ["Name"]. The split parts
    // contain no "*", so the removeSurrounding call below leaves them unchanged.
    val textRequired = stringResource(text).split("*")
    return buildAnnotatedString {
        append(textRequired[0].removeSurrounding("*"))

        // A pink asterisk is always appended after the first part, whether or not the resource
        // contained one.
        withStyle(style = SpanStyle(color = pink)) {
            append("*")
        }

        // The remainder is appended only when there was exactly one asterisk. For "A*B*C" the
        // split gives three parts, so the result is "A" followed by a pink "*", and "B" and "C"
        // are not included.
        if (textRequired.size == 2) {
            append(textRequired[1])
        }
    }
}

/**
 * Always appends a pink asterisk to the full resource string without looking for an existing one,
 * so "Name*" becomes "Name**".
 */
@Composable
fun RequiredTextString(
    @StringRes text: Int
): AnnotatedString {
    return buildAnnotatedString {
        // The string resolves during composition, so the returned AnnotatedString reflects the
        // current configuration's locale.
        append(stringResource(id = text))

        withStyle(style = SpanStyle(color = pink)) {
            append("*")
        }
    }
}

/**
* Renders [text] with the first occurrence of [boldText] in the [highlight] font weight.
*/
@Composable
fun PartBoldString(text: String, boldText: String, textStyle: TextStyle, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, lineHeight: TextUnit = TextUnit.Unspecified, highlight: FontWeight = FontWeight.Bold) {
    val textToAnnotate = text
    // Only the first occurrence is styled. For example, text "Pay now" with boldText "now" gives a
    // start of 4 and an end of 7.
    val boldTextStartIndex = textToAnnotate.indexOf(boldText)

    // A single span range holds the highlight weight, and the rest of the text uses textStyle.
    val annotatedString = AnnotatedString(
        text = text,
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(fontWeight = highlight),
                start = boldTextStartIndex,
                end = boldTextStartIndex + boldText.length
            )
        )
    )

    // The lineHeight value takes precedence over the line height in textStyle when it is
    // specified.
    Text(text = annotatedString, modifier = modifier, style = textStyle, textAlign = textAlign, lineHeight = lineHeight)
}

@Preview
@Composable
fun TextPreview() {
    VszpTheme {
    }
}
