/*
 * Supplies a SnapshotStateList of message ids, built by the project's mutableStateListOf helper
 * from an empty list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.mutableStateListOf

private object SwipedMessagesIdsInitializer : () -> SnapshotStateList<Long> {
    override fun invoke(): SnapshotStateList<Long> = mutableStateListOf(emptyList<Long>())
}
