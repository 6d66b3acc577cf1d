/*
 * Function object that, when invoked, asks the navigation callback to go to Phase2Screen.Back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class BackNavigationAction(
    private val onNavigation: (Phase2Screen) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigation.invoke(Phase2Screen.Back)
    }
}
