/*
 * A singleton no-argument callback that returns Unit without any side effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object PasswordNoOp : () -> Unit {
    override fun invoke() = Unit
}
