/*
 * Adds or removes a message id in the shared snapshot list. The contains check keeps ids unique,
 * so marking 4 twice on [2] gives [2, 4].
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList

private class MailboxMarkToggle(private val markedMessagesIdsList: SnapshotStateList<Long>) : (Long, Boolean) -> Unit {
    override fun invoke(messageId: Long, marked: Boolean) {
        if (marked) {
            if (!markedMessagesIdsList.contains(messageId)) markedMessagesIdsList.add(messageId)
        } else markedMessagesIdsList.remove(messageId)
    }
}
