/*
 * Wraps an already-resolved message string as a ValidatorError and hands it back unchanged from
 * getString.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.Composable

data class ValidatorStringError(val error: String) : ValidatorError() {
    @Composable
    override fun getString() = error
}
