/*
 * No-argument callable that asks the supplied callback to show the branch list in its card-issuing
 * mode, building a fresh Screen.BranchList on every call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

internal class BranchOpenAction(private val branchNavigation: (Screen) -> Unit) : () -> Unit {
    override fun invoke() {
        val type = HealthServiceProvidersFragment.BranchScreenType.CARD_ISSUING
        val branchScreen = Screen.BranchList(type, true)
        branchNavigation(branchScreen)
    }
}
