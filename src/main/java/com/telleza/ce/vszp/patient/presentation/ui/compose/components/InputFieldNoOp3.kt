/*
 * A singleton zero-argument callback whose invoke ignores the call and returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object InputFieldNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
