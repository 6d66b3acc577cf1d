/*
 * Callable that reports a back navigation by passing Phase2Screen.Back to the supplied navigation
 * callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class BackNavigationAction(private val onNavigation: (Phase2Screen) -> (Unit)) :
    () -> (Unit) {
    override fun invoke() {
        onNavigation(Phase2Screen.Back)
    }
}
