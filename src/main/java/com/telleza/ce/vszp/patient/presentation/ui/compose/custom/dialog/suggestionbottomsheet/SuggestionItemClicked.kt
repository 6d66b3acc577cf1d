/*
 * Click handler for one local suggestion row: it reports both values of the pair at its index and
 * reads itemList when clicked, so the currently filtered list is used.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

class SuggestionItemClicked(
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val itemList: MutableState<List<Pair<String, String>>>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // The field type is always Country here.
        onClick(
            SuggestionBottomSheetDialog.SuggestionResult(
                Pair(itemList.value[index].first,
                    itemList.value[index].second),
                AddressFieldEnum.Country
            )
        )
    }
}
