package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

@Composable
fun InsuranceCardUnrotated(
    insuranceCardModel: InsuranceCardModel,
    modifier: Modifier = Modifier
) {
    Layout(
        content = {
            Box(
                modifier = modifier.rotate(-90f), // Rotate the whole Box by -90 degrees
                contentAlignment = Alignment.Center // Center the card inside the Box
            ) {
                InsuranceCardMutableFontSize(insuranceCardModel)
            }
        }
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints)
        // Modifier.rotate only changes drawing, so this size is the Box's unrotated size and the
        // turned card is drawn around its centre.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

@Composable
fun InsuranceCardMutableFontSize(
    insuranceCardModel: InsuranceCardModel
) {
    // Each card keeps its own size, starting at 20.sp and kept only while this composable stays in
    // the composition.
    val slovakCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val euCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val foreignCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val chipCardFontSize = remember {
        mutableStateOf(20.sp)
    }

    // Each size only ever shrinks so the text fits its card
    val onSlovakFontChange: (TextUnit) -> Unit = remember(slovakCardFontSize) {
        { newSlovakCardFontSize ->
            if (newSlovakCardFontSize < slovakCardFontSize.value) {
                // TextUnit comparison needs matching units, so callers must pass sp values; an em
                // or Unspecified size would throw.
                slovakCardFontSize.value = newSlovakCardFontSize
            }
        }
    }
    val onEUFontChange: (TextUnit) -> Unit = remember(euCardFontSize) {
        { newEuCardFontSize ->
            if (newEuCardFontSize < euCardFontSize.value) {
                euCardFontSize.value = newEuCardFontSize
            }
        }
    }
    val onForeignFontChange: (TextUnit) -> Unit = remember(foreignCardFontSize) {
        { newForeignCardFontSize ->
            if (newForeignCardFontSize < foreignCardFontSize.value) {
                foreignCardFontSize.value = newForeignCardFontSize
            }
        }
    }
    val onChipFontChange: (TextUnit) -> Unit = remember(chipCardFontSize) {
        { newChipCardFontSize ->
            if (newChipCardFontSize < chipCardFontSize.value) {
                chipCardFontSize.value = newChipCardFontSize
            }
        }
    }

    // The callbacks feed smaller sizes back for the next recomposition. For example, 20.sp then
    // 18.sp gives 18.sp, and a later 19.sp is ignored.
    ZoomableInsuranceCard(
        insuranceCardModel,
        slovakCardFontSize = slovakCardFontSize.value,
        onSlovakCardFontSizeChange = onSlovakFontChange,
        relevantEUCardFontSize = euCardFontSize.value,
        onEUCardFontSizeChange = onEUFontChange,
        foreignEUCardFontSize = foreignCardFontSize.value,
        onForeignEUCardFontSizeChange = onForeignFontChange,
        chipCardFontSize = chipCardFontSize.value,
        onChipCardFontSizeChange = onChipFontChange
    )
}
