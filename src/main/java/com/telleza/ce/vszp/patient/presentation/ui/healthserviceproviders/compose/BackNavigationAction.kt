/*
 * When called, this function object sends Screen.Back to the navigation callback it was given.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class BackNavigationAction(
    private val onNavigation: (Screen) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigation(Screen.Back)
    }
}
