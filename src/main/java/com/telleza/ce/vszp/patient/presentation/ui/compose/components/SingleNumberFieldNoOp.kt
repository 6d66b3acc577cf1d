package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * A file-private singleton action whose invoke returns Unit and does nothing.
 */
private object SingleNumberFieldNoOp : () -> Unit {
    override fun invoke() = Unit
}
