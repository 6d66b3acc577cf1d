/*
 * When the captured state is a DataState, replaces the marked ids with all of its message ids, so
 * [5] with messages 3 and 7 becomes [3, 7]. Other states leave the list alone.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList

private class MailboxSelectAllAction(
    private val state: MailboxContract.State,
    private val markedMessagesIdsList: SnapshotStateList<Long>
) : () -> Unit {
    override fun invoke() {
        if (state is MailboxContract.DataState) {
            with(state.messages) {
                markedMessagesIdsList.clear()
                markedMessagesIdsList.addAll(map { message -> message.id })
            }
        }
    }
}
