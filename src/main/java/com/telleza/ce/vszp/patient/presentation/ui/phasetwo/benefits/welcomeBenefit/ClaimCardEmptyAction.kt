/*
 * No-argument callable that does nothing; invoking it just returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

internal class ClaimCardEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
