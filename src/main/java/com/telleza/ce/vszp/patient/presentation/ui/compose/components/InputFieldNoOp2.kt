/*
 * A shared singleton callback that takes no arguments and does nothing when invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object InputFieldNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
