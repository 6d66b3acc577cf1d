/*
 * A composable wrapper that, when invoked, calls the composable lambda it was constructed with.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.runtime.Composable

private class SearchTrailingIcon(
    private val trailingIcon: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        trailingIcon()
    }
}
