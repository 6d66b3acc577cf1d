/*
 * Adapts onMoreClicked into a class-based no-argument callback that forwards every call unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

class MoreClickAction(private val onMoreClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMoreClicked()
    }
}
