/*
 * Sends the Reload event through onEventSent each time it is invoked, with no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import kotlin.jvm.internal.Lambda

internal class SosCardReloadAction(
    private val onEventSent: (SosCardContract.Event) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onEventSent(SosCardContract.Event.Reload)
}
