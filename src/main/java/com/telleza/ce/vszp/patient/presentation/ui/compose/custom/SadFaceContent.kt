/*
 * Draws a full-width "sad face" status block: a centered icon, an optional title, an optional line
 * of text, any extra content from the caller, and then an optional action button, stacked top to
 * bottom. Each optional part is left out when its argument is null, and content defaults to an
 * empty lambda.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.HeadlineMediumBold
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16

@Composable
fun SadFaceContent(
    @DrawableRes iconResId: Int = R.drawable.ic_sad_80,
    title: String? = null,
    titleTextStyle: TextStyle = HeadlineMediumBold,
    text: String? = null,
    textTextStyle: TextStyle = Paragraph3.copy(color = Neutral50),
    description: String? = null,
    actionText: String? = null,
    actionButton: (@Composable () -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit) = {},
) {
    // Callers name the text under the title its description or actionText too; an actionButton
    // comes after the content.
    val text = text ?: description ?: actionText
    // Only the icon is centered by align; the title and text are made full width.
    Column(modifier = Modifier.fillMaxWidth()) {
        BasicIcon(resId = iconResId, modifier = Modifier.align(Alignment.CenterHorizontally))
        title?.let { PlainText(text = it, textStyle = titleTextStyle, modifier = Modifier.fillMaxWidth()) }
        // The 16 spacer is added only with the text, so a screen with only a title has no gap.
        // With text null and description "Oops", "Oops" shows here after the spacer.
        text?.let {
            Spacer16()
            PlainText(text = it, textStyle = textTextStyle, modifier = Modifier.fillMaxWidth())
        }
        // Content runs in the Column's ColumnScope, so the caller's children can use align or
        // weight.
        content()
        actionButton?.invoke()
    }
}
