/*
 * Passes onDialog the state's messages whose ids are marked, in list order, so marked [3, 1] over
 * messages 1, 2, 3 yields 1 then 3. The state must be a DataState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.domain.model.MessageModel

private class MailboxSelectedDialogAction(
    private val state: MailboxContract.State,
    private val markedMessagesIdsList: SnapshotStateList<Long>,
    private val onDialog: (messages: List<MessageModel>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDialog(with((state as MailboxContract.DataState).messages) {
            filter { message -> markedMessagesIdsList.contains(message.id) }
        })
    }
}
