/*
 * Text-change handler for paged search that sends a GetData event with the field type and search
 * fields on every call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

class PagingSearchChanged(
    private val onEventSent: (event: SuggestionBottomSheetContract.Event) -> Unit,
    private val searchState: PlainTextState,
    private val fieldType: AddressFieldEnum,
    private val searchFields: SuggestionBottomSheetDialog.SearchFields,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The query is taken from searchState.text, so that state must already hold the new text.
        onEventSent(SuggestionBottomSheetContract.Event.GetData(searchState.text, fieldType, searchFields))
    }
}
