package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed amount with a trailing euro sign, e.g. "12.5" displays as "12.5 €"; empty input
 * stays empty so no lone suffix appears.
 */
class AmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
                if (text.isNotEmpty())
                    AnnotatedString("${text.text} €")
                else
                    text,
                // The currency suffix is appended after the input, so offsets in the input map one
                // to one and those in the suffix map to the input's end
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int) = offset
                    override fun transformedToOriginal(offset: Int) = offset.coerceAtMost(text.length)
                }
        )
    }
}
