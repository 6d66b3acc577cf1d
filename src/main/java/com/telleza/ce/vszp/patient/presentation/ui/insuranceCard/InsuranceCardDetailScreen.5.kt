package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.R

// Draws the card background and the card content that matches the type of the given model.
@Composable
fun InsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    slovakCardFontSize: TextUnit,
    onSlovakCardFontChanged: (TextUnit) -> Unit,
    euCardFontSize: TextUnit,
    onEuCardFontChanged: (TextUnit) -> Unit,
    foreignCardFontSize: TextUnit,
    onForeignCardFontChanged: (TextUnit) -> Unit,
    chipCardFontSize: TextUnit,
    onChipCardFontChanged: (TextUnit) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places the whole card, background and content together.
    Box(modifier = modifier) {
        // Each branch passes insuranceCardModel smart-cast to its subtype, so every card
        // composable receives its specific model. A model matching no branch leaves only the empty
        // Box.
        when (insuranceCardModel) {
            is InsuranceCardModel.InsuranceCardEuropeanModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_eu) {
                    // Each card type has its own font size and change callback, held by the
                    // caller, so resizing one card type leaves the others unchanged.
                    InsuranceEuCard(
                        insuranceCardModel,
                        euCardFontSize,
                        onEuCardFontChanged
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardForeignModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_foreign) {
                    InsuranceForeignCard(
                        insuranceCardModel,
                        foreignCardFontSize,
                        onForeignCardFontChanged
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardSlovakModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_slovak) {
                    InsuranceSlovakCard(
                        insuranceCardModel,
                        slovakCardFontSize,
                        onSlovakCardFontChanged,
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardWithChipModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_with_chip) {
                    InsuranceCardWithChip(
                        insuranceCardModel,
                        chipCardFontSize,
                        onChipCardFontChanged
                    )
                }
            }
        }
    }
}
