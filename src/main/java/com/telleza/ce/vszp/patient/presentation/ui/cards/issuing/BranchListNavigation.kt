/*
 * Wraps a navigation callback as a no-argument action; each call sends a branch-list screen with
 * the card-issuing branch type to that callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

class BranchListNavigation(private val branchNavigation: (Screen) -> Unit) : () -> Unit {
	override fun invoke() {
		branchNavigation(Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.CARD_ISSUING, false))
	}
}
