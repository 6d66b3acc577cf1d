/*
 * Reports whether a message id is currently in the marked-id snapshot list, using a linear
 * contains check.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList

private class MailboxMarkedChecker(private val markedMessagesIdsList: SnapshotStateList<Long>) : (Long) -> Boolean {
    override fun invoke(messageId: Long): Boolean = markedMessagesIdsList.contains(messageId)
}
