/*
 * Fills a lazy list with waiting-list rows between two fixed 100 dp spacers, each row built from
 * items by index and forwarding its clicks to onClick.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.WaitingListItemUiModel

internal class WaitingListMainDataContentBuilder(
    private val size: Int,
    private val items: List<WaitingListItemUiModel>,
    private val onClick: (WaitingListItemUiModel) -> Unit
) : LazyListScope.() -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(contentType = "Spacer") {
            Spacer(Modifier.height(100.dp))
        }

        // The row count comes from size, not items.size, so size must not exceed the list length
        // or items[i] throws. Each id must be unique, because lazy list keys must be distinct.
        lazyColumn.items(
            key = { items[it].id },
            count = size
        ) { i -> WaitingListMainScreenItem(items[i], onClick = onClick) }

        lazyColumn.item(contentType = "Spacer") {
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
