/*
 * Provides a top-level composable lambda that renders one fixed, localized paragraph, so the same
 * slot content can be passed around without being rebuilt.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

/**
 * The string is resolved during composition, so it follows the current locale; neutral50 replaces
 * only the colour of paragraph2, and selectable lets the text be selected and copied.
 */
internal val toRegisterSecondLine: @Composable () -> Unit = {
    TextParagraph2(
        text = stringResource(R.string.sportprogram_detail_to_register_second_line),
        style = paragraph2.copy(color = neutral50),
        selectable = true
    )
}
