/*
 * No-op callable for a () -> Unit slot that must do nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

internal class EmptyAction : () -> Unit {
    override fun invoke() {}
}
