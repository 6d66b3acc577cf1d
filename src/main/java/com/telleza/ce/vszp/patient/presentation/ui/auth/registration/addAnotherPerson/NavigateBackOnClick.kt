/*
 * Adapts a navigation callback into a no-argument click handler that requests Screen.Back each
 * time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class NavigateBackOnClick(
    private val onNavigation: (Screen) -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigation(Screen.Back)
}
