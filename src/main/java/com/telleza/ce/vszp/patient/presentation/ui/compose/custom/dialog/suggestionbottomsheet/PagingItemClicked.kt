/*
 * Click handler for one paged suggestion row, reporting its text paired with an empty string and
 * the field type.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.paging.compose.LazyPagingItems

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

class PagingItemClicked(
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val pagingItems: LazyPagingItems<String>,
    private val index: Int,
    private val fieldType: AddressFieldEnum,
) : () -> Unit {
    override fun invoke() {
        // The item is read at click time, and a null placeholder becomes an empty string.
        onClick(SuggestionBottomSheetDialog.SuggestionResult(Pair(pagingItems[index]
            ?: "", ""), fieldType))
    }
}
