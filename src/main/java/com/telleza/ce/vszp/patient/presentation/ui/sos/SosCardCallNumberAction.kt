/*
 * Wraps a phone number string in a CallNumber effect and forwards it to onEffect when invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import kotlin.jvm.internal.Lambda

internal class SosCardCallNumberAction(
    private val onEffect: (SosCardContract.Effect) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = onEffect(SosCardContract.Effect.CallNumber(it))
}
