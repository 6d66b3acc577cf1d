/*
 * Looks up a suggestion pair by position in the current value of itemList, and an index outside
 * the list throws IndexOutOfBoundsException.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.runtime.MutableState

class SuggestionItemAt(
    private val itemList: MutableState<List<Pair<String, String>>>,
) : (Int) -> Pair<String, String> {
    override fun invoke(index: Int): Pair<String, String> {
        return itemList.value[index]
    }
}
