/*
 * Draws one row of the local suggestion list: the first value of the pair at the index, made
 * clickable through SuggestionItemClicked, and a divider below it unless it is the final row.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

class SuggestionItemContent(
    private val itemList: MutableState<List<Pair<String, String>>>,
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        TextParagraph2(
            text = itemList.value[index].first,
            modifier = Modifier
                .clickable(onClick = remember(key1 = onClick, key2 = itemList, key3 = index) {
                    // The handler is remembered per callback, state holder and index, so
                    // recompositions reuse it. The holder keeps its identity when the list is
                    // filtered, so the handler still reads the current list on click.
                    SuggestionItemClicked(onClick, itemList, index)
                })
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        )
        // With 4 items, rows 0 to 2 get dividers.
        if (index < itemList.value.size - 1) {
            Divider(color = MediumGray, thickness = 1.dp)
        }


    }
}
