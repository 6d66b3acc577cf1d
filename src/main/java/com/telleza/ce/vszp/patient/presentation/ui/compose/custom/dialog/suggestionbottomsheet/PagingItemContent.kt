/*
 * Draws one row of the paged suggestion list: the item's text, made clickable through
 * PagingItemClicked for the same index, and a divider below it unless it is the final row. The
 * paging list, click callback and field type are fixed for each instance, so only the index varies
 * between rows.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

class PagingItemContent(
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val pagingItems: LazyPagingItems<String>,
    private val fieldType: AddressFieldEnum,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        TextParagraph2(

            text = pagingItems[index] ?: "",
            modifier = Modifier
                .clickable(onClick = PagingItemClicked(
                    onClick,
                    pagingItems,
                    index,
                    fieldType))
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        )
        // Dividers go only between rows: with itemCount 3, rows 0 and 1 get one and row 2 does
        // not.
        if (index < pagingItems.itemCount - 1) {
            Divider(color = MediumGray, thickness = 1.dp)
        }

    }
}
