package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme

// Single-line text that shrinks its font size by 10% steps until it fits the width and height of its box.
@Composable
private fun InsuranceCardCustomViewText(
    text: String,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit,
) {
    // Trimming line height on both sides keeps the glyph box close to the font size, which the
    // height check in the loop relies on.
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart,
        propagateMinConstraints = false
    ) {
        var changeFont = false
        // Shrinking starts again from the passed size on every recomposition. For example, 20sp
        // becomes 18sp and then 16.2sp until the text fits.
        var fontSize = fontSize.also {
            //this value is for calculation - changing this value will not export to value fontSize
        }

        fun getTextStyle() = TextStyle(
            fontSize = fontSize,
            textAlign = textAlign,
            lineHeightStyle = lineHeightStyle
        )

        // This must be composable because it reads the current density and font resolver from
        // composition locals.
        @Composable
        fun calculateIntrinsics() = ParagraphIntrinsics(
            text = text,
            style = getTextStyle(),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current
        )

        var textLayoutResult = calculateIntrinsics()
        val localDensity = LocalDensity.current
        // maxIntrinsicWidth is the width of the text on one unwrapped line, matching maxLines = 1
        // and softWrap = false below. The height check compares the font size in pixels with the
        // box height.
        while (textLayoutResult.maxIntrinsicWidth > with(localDensity) { maxWidth.toPx() }
            || with(localDensity) { fontSize.toDp().toPx() } > with(localDensity) { maxHeight.toPx() }) {
            changeFont = true
            fontSize *= .9
            textLayoutResult = calculateIntrinsics()
        }
        // The callback runs only when at least one shrink step happened. A text that fits at the
        // given size never reports back.
        if (changeFont) {
            onFontChanged(fontSize)
        }
        Text(
            color = Color.Black,
            text = text,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false,
            style = getTextStyle(),
            textAlign = textAlign
        )
    }
}

/**
 * There is one preview per card type, each with default event and UI data.
 */
@ZsdpScreenPreview
@Composable
fun InsuranceCardDetailSKScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            event = mutableState(InsuranceCardDetailViewModel.Event()),
            designSystemData = createVszpDesignSystemData(),
            uiData = mutableState(InsuranceCardDetailViewModel.UiData(cardType = InsuranceCardType.SK)),
        )
    }
}

@ZsdpScreenPreview
@Composable
fun InsuranceCardDetailEUScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            event = mutableState(InsuranceCardDetailViewModel.Event()),
            designSystemData = createVszpDesignSystemData(),
            uiData = mutableState(InsuranceCardDetailViewModel.UiData(cardType = InsuranceCardType.EU)),
        )
    }
}

@ZsdpScreenPreview
@Composable
fun InsuranceCardDetailForeignScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            event = mutableState(InsuranceCardDetailViewModel.Event()),
            designSystemData = createVszpDesignSystemData(),
            uiData = mutableState(InsuranceCardDetailViewModel.UiData(cardType = InsuranceCardType.Foreign)),
        )
    }
}

@ZsdpScreenPreview
@Composable
fun InsuranceCardDetailWithChipScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            event = mutableState(InsuranceCardDetailViewModel.Event()),
            designSystemData = createVszpDesignSystemData(),
            uiData = mutableState(InsuranceCardDetailViewModel.UiData(cardType = InsuranceCardType.ForeignWithChip)),
        )
    }
}
