/*
 * Composable slot that draws a MoreIcon and sends Event.MoreIconClick on every tap. It holds only
 * the event sink, so it can fill any slot that expects a no-argument composable.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MoreIcon
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Event

internal class WaitingListMoreIconSlot(
    private val onEventSent: (Event) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MoreIcon(
            modifier = Modifier.clickable {
                onEventSent(Event.MoreIconClick)
            }
        )
    }
}
