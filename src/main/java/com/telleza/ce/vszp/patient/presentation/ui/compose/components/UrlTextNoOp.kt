package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * A file-private action object; calling it causes no side effects and returns Unit.
 */
private object UrlTextNoOp : () -> Unit {
    override fun invoke() = Unit
}
