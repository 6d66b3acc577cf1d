/*
 * Provides a factory that builds a new SnapshotStateList<Long> of marked message ids, seeded from
 * an empty list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.mutableStateListOf

internal val EmptyMarkedMessagesIds: () -> SnapshotStateList<Long> = { mutableStateListOf(emptyList()) }
