/*
 * Rebuilds an observable snapshot state list of marked message ids from a plain saved list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.toMutableStateList

internal val RestoreMarkedMessagesIds = { it: List<Long> ->
    it.toMutableStateList()
}
