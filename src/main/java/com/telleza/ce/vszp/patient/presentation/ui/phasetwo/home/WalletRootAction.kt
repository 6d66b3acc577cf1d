/*
 * Callback that sends the wallet root screen, built with null, to the navigation handler.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class WalletRootAction(
    private val onNavigation: (Phase2Screen) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigation(Phase2Screen.Wallet.RootScreen(null))
    }
}
