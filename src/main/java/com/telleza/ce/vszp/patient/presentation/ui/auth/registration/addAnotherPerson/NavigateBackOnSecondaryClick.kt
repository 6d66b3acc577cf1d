/*
 * Wraps a navigation callback as a no-argument secondary-click handler; every invocation sends
 * Screen.Back to that callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class NavigateBackOnSecondaryClick(
    private val onNavigation: (Screen) -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigation(Screen.Back)
}
