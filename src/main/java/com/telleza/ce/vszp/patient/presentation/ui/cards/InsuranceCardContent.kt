package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.ui.insuranceCard.InsuranceCard

/**
 * The card face on the cards screen pager, drawn by the detail screen's InsuranceCard. Name fields
 * shrink together through the name sizes, the other fields through the address sizes; a size only
 * ever shrinks. The click is handled by the surrounding InsuranceCardBackground.
 */
@Composable
internal fun insuranceCardContent(
    card: InsuranceCardModel,
    nameMaxTextSize: MutableState<TextUnit>,
    nameMinTextSize: MutableState<TextUnit>,
    addressMaxTextSize: MutableState<TextUnit>,
    addressMinTextSize: MutableState<TextUnit>,
    onClick: () -> Unit
) {
    val onNameChanged: (TextUnit) -> Unit = { if (it < nameMinTextSize.value) nameMinTextSize.value = it }
    val onAddressChanged: (TextUnit) -> Unit = { if (it < addressMinTextSize.value) addressMinTextSize.value = it }
    InsuranceCard(
        insuranceCardModel = card,
        slovakCardFontSize = nameMinTextSize.value,
        onSlovakCardFontChanged = onNameChanged,
        euCardFontSize = addressMinTextSize.value,
        onEuCardFontChanged = onAddressChanged,
        foreignCardFontSize = nameMinTextSize.value,
        onForeignCardFontChanged = onNameChanged,
        chipCardFontSize = addressMinTextSize.value,
        onChipCardFontChanged = onAddressChanged
    )
}
