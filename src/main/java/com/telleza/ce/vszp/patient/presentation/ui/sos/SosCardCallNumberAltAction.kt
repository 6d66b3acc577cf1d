/*
 * Sends a CallNumber effect carrying the given number to onEffect, the same behaviour as
 * SosCardCallNumberAction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import kotlin.jvm.internal.Lambda

internal class SosCardCallNumberAltAction(
    private val onEffect: (SosCardContract.Effect) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = onEffect(SosCardContract.Effect.CallNumber(it))
}
