/*
 * Supplies a lazy list's content from a paging source, adding one row per item through
 * PagingItemContent, and then lets the refresh load state update two states owned by the caller.
 * wasLoading remembers that a refresh was seen loading, and noData, left untouched until then, is
 * set from the item count once the refresh is no longer loading.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

class PagingListContent(
    private val pagingItems: LazyPagingItems<String>?,
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val fieldType: AddressFieldEnum,
    private val wasLoading: MutableState<Boolean>,
    private val noData: MutableState<Boolean?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // With no paging items nothing is added, and both states are left as they are.
        pagingItems?.let { items ->
            with(listScope) {
                with(PagingItemContent(onClick, items, fieldType)) {
                    items(items.itemCount) { index ->
                        this.Content(index = index)
                    }
                }
                // Empty result is only reported after a refresh has actually been loading
                when (items.loadState.refresh) {
                    is LoadState.Loading -> {
                        wasLoading.value = true

                    }

                    is LoadState.Error -> {
                    }

                    is LoadState.NotLoading -> {
                        // Example: Loading sets wasLoading, then NotLoading with 0 items sets
                        // noData to true, and with 5 items sets it to false.
                        if (wasLoading.value)
                            noData.value = items.itemCount == 0

                    }
                    else -> {}
                }

                when (items.loadState.append) {
                    is LoadState.Loading -> {

                    }

                    is LoadState.Error -> {
                    }

                    is LoadState.NotLoading -> {

                    }
                    else -> {}
                }


            }
        }
    }
}
