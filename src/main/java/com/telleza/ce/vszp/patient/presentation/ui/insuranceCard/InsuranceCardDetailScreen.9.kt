package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

// Foreign insurance card: lays out six text fields on the card image.
@Composable
private fun InsuranceForeignCard(
    model: InsuranceCardModel.InsuranceCardForeignModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // Every frame is given as fractions of the card rather than fixed sizes, and each stays inside
    // 0..1. For example, the name field spans 0.081 + 0.834 = 0.915 horizontally. Fields that
    // share a row must not overlap. Birth number ends at 0.6076, before birth date starts at
    // 0.659. Valid-from ends at 0.559, before valid-to starts at 0.646. Rows run from top to
    // bottom without overlapping: 0.438–0.512, 0.579–0.659, about 0.737–0.819, and 0.845–0.915.
    // All six texts receive the same fontSize and report back through the same onFontChanged, so a
    // change reported by any one field feeds the size used by all of them.
    InsuranceCardBase(
        views = listOf(
            //Cislo
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.31,
                    yPercent = 0.438,
                    widthPercent = 0.5,
                    heightPercent = 0.074
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.code,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Meno a Priezvisko
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.081,
                    yPercent = 0.579,
                    widthPercent = 0.834,
                    heightPercent = 0.08
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.name,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Rodne cislo
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.081,
                    yPercent = 0.739,
                    widthPercent = 0.5266,
                    heightPercent = 0.08
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.birthId,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Datum narodenia
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.659,
                    yPercent = 0.737,
                    widthPercent = 0.268,
                    heightPercent = 0.08
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.birthDate,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Platnost od
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.24,
                    yPercent = 0.845,
                    widthPercent = 0.319,
                    heightPercent = 0.07
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.validFrom,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Platnost do
            InsuranceCardCustomView(
                viewFrame = InsuranceCardViewFrame(
                    xPercent = 0.646,
                    yPercent = 0.845,
                    widthPercent = 0.275,
                    heightPercent = 0.07
                ),
                content = {
                    InsuranceCardCustomViewText(
                        text = model.validTo,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),
        )
    )
}
