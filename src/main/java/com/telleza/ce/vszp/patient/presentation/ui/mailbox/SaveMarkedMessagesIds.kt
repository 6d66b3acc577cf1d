/*
 * Copies the marked message ids state list into a plain List, in the shape of a Compose Saver save
 * lambda taking a SaverScope and the value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal val SaveMarkedMessagesIds = { scope: SaverScope, stateList: SnapshotStateList<Long> ->
    stateList.toList()
}
