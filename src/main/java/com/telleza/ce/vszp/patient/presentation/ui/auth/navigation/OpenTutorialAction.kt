/*
 * Navigation action that requests Screen.Tutorial(false) every time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class OpenTutorialAction(
    private val onNavigationEvent: (Screen) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigationEvent(Screen.Tutorial(false))
    }
}
