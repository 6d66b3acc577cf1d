/*
 * Forwards a CallEmergency effect to onEffect each time it is invoked, taking no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import kotlin.jvm.internal.Lambda

internal class SosCardEmergencyAction(
    private val onEffect: (SosCardContract.Effect) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onEffect(SosCardContract.Effect.CallEmergency)
}
