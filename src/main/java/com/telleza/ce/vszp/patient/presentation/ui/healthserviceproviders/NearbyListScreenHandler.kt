/*
 * Routes screen requests from the nearby list. Back opens the hamburger menu when that menu is
 * shown and isNotCluster holds. Any other request goes to navigate, with a BRANCH_LIST branch
 * screen as the second argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

typealias NearbyListScreenHandler = (Screen) -> Unit

private fun NearbyListScreenHandler(
    showHamburgerMenu: Boolean,
    fragment: HealthServiceProvidersFragment,
): NearbyListScreenHandler = {
    if (it == Screen.Back && showHamburgerMenu && fragment.isNotCluster) {
        fragment.menuView.onMenuClicked()
    } else {
        fragment.navigate(it, Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.BRANCH_LIST))
    }
}
