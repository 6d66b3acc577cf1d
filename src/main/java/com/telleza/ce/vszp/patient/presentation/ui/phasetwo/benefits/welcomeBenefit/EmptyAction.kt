/*
 * No-argument callable whose invoke has no effect and returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

internal class EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
