/*
 * Shows IBAN input uppercased in groups of four characters separated by spaces. It also supplies
 * the offset mapping that Compose uses to move the cursor between the raw text and the shown text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class IbanVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        for (index in text.text.indices) {
            out += text.text[index].toString().uppercase()

            // Indices 3, 7, 11 and so on get a trailing space, so four characters ABCD are shown
            // as ABCD followed by a space.
            if (index % 4 == 3) out += " "
        }

        // A space is inserted after every group of four characters
        val ibanOffsetTranslator = object : OffsetMapping {

            override fun originalToTransformed(offset: Int): Int {
                // Adds one position for each full group before the offset, so raw offset 8 maps to
                // 10.
                return offset + (offset / 4)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Each shown group takes five positions, so shown offset 10 maps back to 8.
                return offset - (offset / 5)
            }
        }

        return TransformedText(
            AnnotatedString(out),
            ibanOffsetTranslator
        )
    }
}
