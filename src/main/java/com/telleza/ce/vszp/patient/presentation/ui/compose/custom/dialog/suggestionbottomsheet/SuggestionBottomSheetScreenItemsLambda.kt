/*
 * Builds the rows of a lazy list from the pairs in itemList, with one full-width, clickable Text
 * per pair that shows the pair's second value. The class is itself a LazyListScope lambda, so it
 * can be passed as list content. A tap hands onClick a SuggestionResult holding the whole pair and
 * AddressFieldEnum.Country.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal class SuggestionBottomSheetScreenItemsLambda(
    private val itemList: MutableState<List<Pair<String, String>>>,
    private val onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    private val dirty: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        // Rows are keyed by each pair's first value, so that value must be unique in the list,
        // since Compose lazy lists reject duplicate keys.
        LazyColumn.items(
            itemList.value.size,
            key = { index -> itemList.value[index].first },
            itemContent = { index ->
                val item = itemList.value[index]
                Text(
                    text = item.second,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { onClick(SuggestionBottomSheetDialog.SuggestionResult(item, AddressFieldEnum.Country)) })
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        )
    }
}
