/*
 * Closed set of validation errors that resolve their message text inside composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.Composable

sealed class ValidatorError {
    @Composable
    abstract fun getString(): String
}
