/*
 * Callable (ChooserData) -> Unit that ignores its argument and does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.telleza.ce.vszp.patient.presentation.model.ChooserData

internal class ChooserDataIgnore : (ChooserData) -> Unit {
    override fun invoke(it: ChooserData) = Unit
}
