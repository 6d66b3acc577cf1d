/*
 * A callback that sets the caller-owned showPassword state to true, so composables that read it
 * recompose.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.runtime.MutableState

private class PasswordShowTrue(
    private val showPassword: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPassword.value = true
    }
}
