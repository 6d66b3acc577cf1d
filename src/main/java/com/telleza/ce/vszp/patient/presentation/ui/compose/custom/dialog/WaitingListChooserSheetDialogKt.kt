/*
 * Renders a design-time preview of the waiting-list chooser sheet with both items: PDF first, then
 * an underlined rights-and-obligations item. This matches what the dialog builds when showPdf is
 * true, and the click handlers do nothing.
 */
@file:JvmName("WaitingListChooserSheetDialogKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetItem

@Composable
@Preview
private fun Preview() {
    // This list is a hand-made copy of getItems, so any change to icons, texts or styles there has
    // to be repeated here.
    ChooserSheetContent(
        items = listOf(
            ChooserSheetItem(
                iconId = R.drawable.ic_file_white_24,
                textId = R.string.waiting_list_detail_options_pdf,
                onClick = { },
            ),
            ChooserSheetItem(
                iconId = R.drawable.ic_globe_white_24,
                textId = R.string.waiting_list_options_rights_and_obligations,
                onClick = { },
                textStyle = label1.copy(
                    textDecoration = TextDecoration.Underline
                )
            ),
        )
    )
}
