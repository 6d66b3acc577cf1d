/*
 * A zero-argument callback object; calling it does no work and returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object InputFieldNoOp5 : () -> Unit {
    override fun invoke() = Unit
}
