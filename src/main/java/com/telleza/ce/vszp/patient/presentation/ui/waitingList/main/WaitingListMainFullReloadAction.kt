/*
 * Lets a plain no-argument callback, such as a retry action, send Event.FullReload through the
 * given event sink.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Event

internal class WaitingListMainFullReloadAction(
    private val onEventSent: (Event) -> Unit
) : () -> Unit {

    override fun invoke() = onEventSent(Event.FullReload)
}
