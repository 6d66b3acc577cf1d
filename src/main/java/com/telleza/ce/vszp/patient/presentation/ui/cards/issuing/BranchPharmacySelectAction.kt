/*
 * Callable taking a BranchPharmacyState that routes to the same card-issuing branch list screen as
 * BranchOpenAction by handing it to the supplied navigation callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

internal class BranchPharmacySelectAction(private val branchNavigation: (Screen) -> Unit) :
    (BranchPharmacyState) -> Unit {
    override fun invoke(it: BranchPharmacyState) {
        val type = HealthServiceProvidersFragment.BranchScreenType.CARD_ISSUING
        // A new BranchList is built on each invocation.
        val branchScreen = Screen.BranchList(type, true)
        branchNavigation(branchScreen)
    }
}
