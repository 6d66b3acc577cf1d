/*
 * Builds the text style for the card's custom views with font padding turned off. The font size is
 * read from a shared mutable box, so a size shrunk elsewhere takes effect on the next invocation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

private class InsuranceCardCustomViewTextStyle(
    val shrunkFontSize: Ref.ObjectRef<TextUnit>,
    val textAlign: TextAlign,
    val lineHeightStyle: LineHeightStyle
) : () -> TextStyle {
    /**
     * The box is read at call time, not when this object is constructed.
     */
    override fun invoke(): TextStyle = TextStyle(
        fontSize = shrunkFontSize.element,
        textAlign = textAlign,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = lineHeightStyle
    )
}
