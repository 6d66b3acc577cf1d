package com.telleza.ce.vszp.patient.presentation.ui.compose.components

/**
 * A String callback that ignores every value passed to it and returns Unit.
 */
private object SearchOnValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
