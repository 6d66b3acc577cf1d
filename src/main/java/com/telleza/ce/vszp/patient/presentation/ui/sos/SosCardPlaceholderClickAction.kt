/*
 * Sends the PlaceholderCardClicked event through onEventSent whenever this no-argument click
 * callback is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import kotlin.jvm.internal.Lambda

internal class SosCardPlaceholderClickAction(
    private val onEventSent: (SosCardContract.Event) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onEventSent(SosCardContract.Event.PlaceholderCardClicked)
}
