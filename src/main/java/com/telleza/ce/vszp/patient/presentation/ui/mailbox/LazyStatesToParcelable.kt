/*
 * Has the shape of the save step of a Compose Saver for per-mailbox-type list scroll states: it
 * takes a SaverScope and the map, and returns a list of LazyListStateMapSaveable.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope

/**
 * Convert map as state to parcelable list for saving
 * */
private object LazyStatesToParcelable :
    (SaverScope, Map<MailboxContract.SelectedMailboxType, LazyListState>) -> List<LazyListStateMapSaveable> {
    /**
     * The scope is ignored, and the whole conversion is done by toParcelable on the map.
     */
    override fun invoke(
        scope: SaverScope,
        data: Map<MailboxContract.SelectedMailboxType, LazyListState>
    ): List<LazyListStateMapSaveable> = data.toParcelable()
}
