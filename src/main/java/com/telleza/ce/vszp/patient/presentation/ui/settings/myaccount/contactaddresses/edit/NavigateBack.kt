/*
 * Sends Phase2Screen.Back to the navigation callback, so going back can be passed as a no-argument
 * callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class NavigateBack(
    private val onNavigation: (Phase2Screen) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigation(Phase2Screen.Back)
    }
}
