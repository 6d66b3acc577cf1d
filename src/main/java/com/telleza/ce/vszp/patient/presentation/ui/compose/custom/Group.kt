/*
 * Lays out caller-supplied item views in a wrapping flow row and tells each view whether its item
 * is selected. One overload checks selection by membership in a list of selected values. The other
 * asks a per-index callback and also passes the index to the view.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun <T> Group(
    items: List<T>,
    selectedItems: List<T>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Dp = 12.dp,
    verticalArrangement: Dp = 12.dp,
    groupItemView: @Composable (item: T, selected: Boolean) -> Unit
) {
    // Despite their names, horizontalArrangement and verticalArrangement are gaps: the gap between
    // items in a row and the gap between wrapped rows.
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = horizontalArrangement,
        crossAxisSpacing = verticalArrangement,
    ) {
        for (item in items) {
            // Selection uses equals() with a linear scan of selectedItems, so equal duplicates in
            // items all render as selected.
            groupItemView(item, item in selectedItems)
        }
    }
}

/**
 * Selection here is by position, so equal items at different indices can differ in selected state.
 */
@Composable
fun <T> Group(
    allItems: List<T>,
    isItemSelected: (index: Int) -> Boolean,
    modifier: Modifier = Modifier,
    mainAxisSpacing: Dp = 12.dp,
    crossAxisSpacing: Dp = 12.dp,
    groupItemView: @Composable (item: T, index: Int, selected: Boolean) -> Unit
) {

    FlowRow(
        modifier = modifier,
        mainAxisSpacing = mainAxisSpacing,
        crossAxisSpacing = crossAxisSpacing,
    ) {
        for (i in allItems.indices) {
            // isItemSelected is called once per item on every recomposition of this content.
            groupItemView(allItems[i], i, isItemSelected(i))
        }
    }
}
