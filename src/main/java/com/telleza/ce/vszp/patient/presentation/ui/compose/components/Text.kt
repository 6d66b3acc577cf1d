/*
 * Defines thin wrappers around Material Text, each binding a theme typography style (label1 to
 * label7, paragraph2 to paragraph4, subtitle2) as its default. Most wrappers turn a singleLine
 * flag into a matched pair of settings: true gives maxLines 1 with Ellipsis, and false gives
 * Int.MAX_VALUE with Clip. Colour variants copy a base style and replace only its colour. The
 * composables hold no state; each call renders one Text from its arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph4
import com.telleza.ce.vszp.patient.presentation.theme.white
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.label5
import com.telleza.ce.vszp.patient.presentation.theme.label6
import com.telleza.ce.vszp.patient.presentation.theme.label7
import com.telleza.ce.vszp.patient.presentation.utils.extension.nonScaledSp

/**
 * Only the colour of paragraph4 is swapped for the theme white. With singleLine false the text
 * wraps without a line limit, so Clip only cuts text when the parent constrains its height.
 */
@Composable
fun TextParagraph4White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = paragraph4.copy(color = white),
)

// Base text styles
@Composable
fun TextSubtitle2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) = Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = MaterialTheme.typography.subtitle2,

    )

/**
 * When textStyle is non-null it wins over style, so passing both styles renders with textStyle.
 * The default lineHeight of TextUnit.Unspecified leaves the chosen style's own line height in
 * effect.
 */
@Composable
fun TextLabel1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    // Callers name the style textStyle too.
    textStyle: TextStyle? = null,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = textStyle ?: style,
    lineHeight = lineHeight,
)

/**
 * Label2Bold builds on this wrapper, so changing the flag mapping here changes that variant too.
 */
@Composable
fun TextLabel2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label2,
    singleLine: Boolean = false,
) = Text(
    text = text,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = style,
    modifier = modifier,
    textAlign = textAlign
)

/**
 * There is no singleLine option, so Text's defaults apply and the text always wraps without a
 * limit. The colour comes from Color.White rather than the theme white used by the other white
 * variants.
 */
@Composable
fun TextLabel2White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) = Text(
    text = text,
    modifier = modifier,
    style = label2.copy(color = Color.White),
    textAlign = textAlign
)

/**
 * The style goes through withFontPadding together with the nullable includeFontPadding flag, so
 * how null is treated is decided by that extension.
 */
@Composable
fun TextParagraph3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph3,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    includeFontPadding: Boolean? = null
) {
    // The line limit and the overflow mode are both derived from singleLine and must change
    // together. For example, Ellipsis with no line limit would never show an ellipsis.
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    val overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    Text(
        text = text,
        modifier = modifier,
        style = style.withFontPadding(includeFontPadding),
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * White comes only from the default style. A style passed by the caller replaces it entirely, so
 * white is not forced onto it.
 */
@Composable
fun TextParagraph3White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph3.copy(color = Color.White),
    singleLine: Boolean = false
) {
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    val overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    Text(
        text = text,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Takes a string resource id and resolves it with stringResource during composition. It then calls
 * the TextLabel3 overload that takes text, which is chosen because the argument is a String.
 */
@Composable
fun TextLabel3(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) = TextLabel3(
    text = stringResource(id = id),
    modifier = modifier,
    textAlign = textAlign
)

// Text composables for labels and a paragraph.
// With singleLine the text is limited to one line and ellipsized, otherwise it is clipped.

@Composable
fun TextLabel5(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label5,
    singleLine: Boolean = false,
    ignoreFontScale:Boolean = false,
) {
    // With ignoreFontScale true, only fontSize is rewritten through nonScaledSp and every other
    // property of the style is kept. With false, the style is used as given.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = if (ignoreFontScale) style.copy(fontSize = style.fontSize.nonScaledSp) else style,
    )
}

/**
 * lineHeight works as in TextLabel1: Unspecified keeps the style's line height, and any other
 * value overrides it.
 */
@Composable
fun TextLabel6(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label6,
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
        style = style,
    )
}

/**
 * Same flag mapping as the other label wrappers, with label7 as the default style.
 */
@Composable
fun TextLabel7(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label7,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * Unlike TextParagraph4White, this keeps the colour of whatever style it is given.
 */
@Composable
fun TextParagraph4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph4,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * Copies label2 with only the weight set to Bold. The call to TextLabel2 leaves singleLine at
 * false, so the text always wraps.
 */
@Composable
fun Label2Bold(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) = TextLabel2(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    style = label2.copy(fontWeight = FontWeight.Bold),
)

/** Paragraph text on a dark chip (the introduction's): white, as the chip's primaryVariant needs. */
@Composable
fun TextParagraph(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) = Text(
    text = text,
    style = paragraph2.copy(color = white),
    modifier = modifier,
    textAlign = textAlign
)
