package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Pomocná trieda pre ukladanie stavu zoznamu ID správ. Využité pri práci s SnapshotStateListom správ.
 */
private object SwipedMessagesIdsSaver : (SaverScope, SnapshotStateList<Long>) -> List<Long> {
    /**
     * Returns a plain list copy of the IDs to save; the SaverScope argument is never used.
     */
    override fun invoke(listSaver: SaverScope, stateList: SnapshotStateList<Long>) = stateList.toList()
}
