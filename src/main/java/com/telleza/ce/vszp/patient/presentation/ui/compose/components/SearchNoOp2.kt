package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * A zero-argument callback private to its file; invoking it has no effect.
 */
private object SearchNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
