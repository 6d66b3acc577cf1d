package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * An internal singleton callback with an empty invoke that can be shared across the module.
 */
internal object SingleNumFieldNoOp : () -> Unit {
    override fun invoke() = Unit
}
