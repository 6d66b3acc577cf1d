/*
 * Rebuilds the mailbox-type-to-scroll-state map from a saved list of LazyListStateMapSaveable
 * entries by delegating the conversion to toDataMap.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.foundation.lazy.LazyListState

private object LazyStatesFromParcelable :
    (List<LazyListStateMapSaveable>) -> Map<MailboxContract.SelectedMailboxType, LazyListState> {
    override fun invoke(data: List<LazyListStateMapSaveable>): Map<MailboxContract.SelectedMailboxType, LazyListState> =
        data.toDataMap()
}
