package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.foundation.lazy.LazyListState

/**
 * Only the first visible item index and its offset are kept; other LazyListState data is lost.
 */
fun Map<MailboxContract.SelectedMailboxType, LazyListState>.toParcelable() =
    this.map {
        LazyListStateMapSaveable(it.key, it.value.firstVisibleItemIndex, it.value.firstVisibleItemScrollOffset)
    }

/**
 * If two entries share a mailbox type, associate keeps the last one.
 */
fun List<LazyListStateMapSaveable>.toDataMap(): MutableMap<MailboxContract.SelectedMailboxType, LazyListState> {
    val map: Map<MailboxContract.SelectedMailboxType, LazyListState> =
        this.associate { parcelMap ->
            parcelMap.selectedState to LazyListState(
                parcelMap.listStateItemIndex,
                parcelMap.listStateScrollOffset
            )
        }
    return map.toMutableMap()
}
