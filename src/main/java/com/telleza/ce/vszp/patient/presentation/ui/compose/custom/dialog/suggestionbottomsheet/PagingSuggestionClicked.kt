/*
 * Click handler that reports the current search text itself as the chosen suggestion, paired with
 * an empty string and tagged with the given field type, with the text read at the moment of the
 * click.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

class PagingSuggestionClicked(
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val searchState: PlainTextState,
    private val fieldType: AddressFieldEnum,
) : () -> Unit {
    override fun invoke() {
        onClick(
            SuggestionBottomSheetDialog.SuggestionResult(
                Pair(
                    searchState.text,
                    ""
                ), fieldType
            )
        )
    }
}
