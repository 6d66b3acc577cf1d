package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Barcode

// Slovak card layout: places the card's text fields and barcode over the card frame,
// each at a position relative to the card's size.
@Composable
private fun InsuranceSlovakCard(
    model: InsuranceCardModel.InsuranceCardSlovakModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit,
) {
    // The list is mutable because the character-name frame is appended only when that name is
    // present.
    val widgetFrames = mutableListOf(
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.068, 0.4620, 0.858, 0.0960)) {
            // Every text field gets the same fontSize and reports through the same onFontChanged,
            // so a font change from any field reaches the caller's single shared value.
            InsuranceCardCustomViewText(
                text = model.name,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.068, 0.6276, 0.190, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.birthDate,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.286, 0.6276, 0.204, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.personalId,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.5156, 0.6276, 0.215, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.validFrom,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.752, 0.6276, 0.215, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.validTo,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.033, 0.8, 0.38, 0.085)) {
            // The barcode encodes insuredId, and the next frame shows the same insuredId as text,
            // so both must take the same field.
            Barcode(
                value = model.insuredId,
                width = Dp.Unspecified,
                margin = 0
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.033, 0.8750, 0.378, 0.080)) {
            InsuranceCardCustomViewText(
                text = model.insuredId,
                textAlign = TextAlign.Center,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.437, 0.808, 0.066, 0.096)) {
            InsuranceCardCustomViewText(
                text = model.zpCode,
                textAlign = TextAlign.Center,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        }
    )

    // An empty charName adds no frame at all, rather than drawing an empty text box.
    if (model.charName.isNotEmpty()) {
        widgetFrames.add(
            InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.888, 0.0600, 0.079, 0.096)) {
                InsuranceCardCustomViewText(
                    text = model.charName,
                    textAlign = TextAlign.Center,
                    fontSize = fontSize,
                    onFontChanged = onFontChanged
                )
            }
        )
    }
    // The base receives the eight fixed frames first, then the optional character-name frame last.
    InsuranceCardBase(widgetFrames)
}
