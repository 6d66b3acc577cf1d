/*
 * Text-change handler for the local suggestion list: it narrows itemList to the sheet items whose
 * first value starts with searchState.text, ignoring case.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlin.text.startsWith

class SearchTextChanged(
    private val searchState: PlainTextState,
    private val itemList: MutableState<List<Pair<String, String>>>,
    private val sheetItems: List<Pair<String, String>>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Example: query "sl" keeps "Slovakia" and "slovenia" but drops "Spain", and an empty
        // query restores every item.
        if (searchState.text.isNotEmpty()) {
            itemList.value = sheetItems.filter { item ->
                item.first.startsWith(searchState.text,
                    ignoreCase = true)
            }
        } else {
            itemList.value = sheetItems
        }
    }
}
