/*
 * Describes one chooser sheet row: icon and text resource ids, a click callback and a text style.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.ui.text.TextStyle

import com.telleza.ce.vszp.patient.presentation.theme.label1

data class ChooserSheetItem(
    val iconId: Int,
    val textId: Int,
    val onClick: () -> Unit,
    val textStyle: TextStyle = label1
)
