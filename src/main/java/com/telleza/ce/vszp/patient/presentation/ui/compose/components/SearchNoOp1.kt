package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * A private singleton action whose invoke does nothing and returns Unit.
 */
private object SearchNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
