/*
 * A stateless object that fits any () -> Unit parameter; invoking it changes nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object InputFieldNoOp4 : () -> Unit {
    override fun invoke() = Unit
}
