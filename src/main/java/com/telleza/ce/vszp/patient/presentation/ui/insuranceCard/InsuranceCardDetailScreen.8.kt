package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

// Draws the European insurance card: its nine text fields are laid out as
// InsuranceCardCustomView entries over the card frame, each showing one model value.

@Composable
private fun InsuranceEuCard(
    model: InsuranceCardModel.InsuranceCardEuropeanModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // Every field gets the same fontSize and onFontChanged, so text size is one shared value for
    // the whole card, not one per field. All frame numbers are fractions between 0 and 1. Entries
    // that share a second frame value (0.5790 for date and personalBirthId, 0.8040 for cardId and
    // validDate) are set Left and Right, splitting that line between two values.
    InsuranceCardBase(
        views = listOf(
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.7740,
                    0.1260,
                    0.0420,
                    0.0615
                )
            ) {
                // Arguments are positional: text, alignment, font size, then the callback. The
                // surname and name entries pass only named font arguments, so they keep the
                // default alignment.
                InsuranceCardCustomViewText(
                    model.country,
                    TextAlign.Center,
                    fontSize,
                    onFontChanged
                )
            },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.4830,
                    0.2160,
                    0.1140,
                    0.0640
                )
            ) { InsuranceCardCustomViewText(model.number, TextAlign.Center, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.2660,
                    0.3570,
                    0.7000,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.surname, fontSize = fontSize, onFontChanged = onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.2660,
                    0.4680,
                    0.7000,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.name, fontSize = fontSize, onFontChanged = onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.2660,
                    0.5790,
                    0.3100,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.date, TextAlign.Left, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.6420,
                    0.5790,
                    0.3230,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.personalBirthId, TextAlign.Right, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.5500,
                    0.6930,
                    0.4140,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.instituteId, TextAlign.Right, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.2660,
                    0.8040,
                    0.3960,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.cardId, TextAlign.Left, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    0.6800,
                    0.8040,
                    0.2880,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.validDate, TextAlign.Right, fontSize, onFontChanged) }
        )
    )
}
