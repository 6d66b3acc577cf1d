/*
 * Click handler that flips a shared MutableState boolean on each call, so Compose code reading
 * that state recomposes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import androidx.compose.runtime.MutableState

internal class WalletCardToggleCollapsed(
    private val collapsed: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        collapsed.value = !collapsed.value
    }
}
