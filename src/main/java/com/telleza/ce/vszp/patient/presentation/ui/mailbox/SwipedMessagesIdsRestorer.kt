package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/**
 * Pomocná trieda pre spätné načítanie stavu zoznamu ID správ. Využité pri práci s SnapshotStateListom správ.
 */
private object SwipedMessagesIdsRestorer : (List<Long>) -> SnapshotStateList<Long> {
    /**
     * Rebuilds an observable state list from the saved IDs, keeping their order.
     */
    override fun invoke(it: List<Long>) = it.toMutableStateList()
}
