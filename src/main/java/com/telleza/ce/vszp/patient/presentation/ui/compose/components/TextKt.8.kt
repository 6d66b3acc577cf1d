package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.pink

/**
 * Renders string resource id with the first occurrence of string resource bold styled by spanStyle
 * and tagged "Action", and calls onEffect on click.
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
    // The span covers the first match only, e.g. "Read terms" with "terms" gives start 5 and end
    // 10.
    val stringAnnotationStart = string.indexOf(stringClickable)
    val stringAnnotationEnd = stringAnnotationStart + stringClickable.length
    val text = AnnotatedString.Builder().apply {
        append(string)
        addStyle(style = spanStyle, start = stringAnnotationStart, end = stringAnnotationEnd)
        addStringAnnotation(
            tag = "Action",
            annotation = "Action",
            start = stringAnnotationStart,
            end = stringAnnotationEnd
        )
    }.toAnnotatedString()

    // The click handler looks up the annotation over the whole clickable span, not at the click offset.
    val onClick = remember(text, stringAnnotationStart, stringAnnotationEnd, onEffect) {
        { _: Int ->
            val annotations = text.getStringAnnotations(
                tag = "Action",
                start = stringAnnotationStart,
                end = stringAnnotationEnd
            ).firstOrNull()

            if (annotations != null) {
                onEffect.invoke()
            }
        }
    }

    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}

/**
 * Puts a pink asterisk where the resource's "*" stands: "Name*" splits to ["Name", ""], giving
 * "Name" plus a pink "*".
 */
@Composable
fun RequiredText(
    @StringRes text: Int
): AnnotatedString {
    val textRequired = stringResource(text).split("*")
    return buildAnnotatedString {
        append(textRequired[0].removeSurrounding("*"))

        withStyle(style = SpanStyle(color = pink)) {
            append("*")
        }

        // With no "*" in the resource the split has one part, so the pink asterisk ends the text.
        if (textRequired.size == 2) {
            append(textRequired[1])
        }
    }
}

/**
 * Unlike RequiredText, always appends the pink asterisk after the whole resource string.
 */
@Composable
fun RequiredTextString(
    @StringRes text: Int
): AnnotatedString {
    return buildAnnotatedString {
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
    // Only the first occurrence is weighted, e.g. "Pay 5 EUR" with "5" spans 4 to 5.
    val boldTextStartIndex = textToAnnotate.indexOf(boldText)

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

    Text(text = annotatedString, modifier = modifier, style = textStyle, textAlign = textAlign, lineHeight = lineHeight)
}

@Preview
@Composable
fun TextPreview() {
    VszpTheme {
    }
}
