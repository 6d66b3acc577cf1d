/*
 * Creates a new, empty mutable map from mailbox type to list scroll state each time it is called.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.foundation.lazy.LazyListState

private object EmptyLazyStatesMap : () -> Map<MailboxContract.SelectedMailboxType, LazyListState> {
    override fun invoke(): Map<MailboxContract.SelectedMailboxType, LazyListState> = mutableMapOf()
}
