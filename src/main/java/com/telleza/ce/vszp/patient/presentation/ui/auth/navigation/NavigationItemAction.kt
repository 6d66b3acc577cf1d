/*
 * Turns a tap on a navigation item into either a web-page request or a screen navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class NavigationItemAction(
    private val item: NavigationItem,
    private val onOpenWeb: (AuthenticationNavigationFragment.WebUrlType) -> Unit,
    private val onNavigation: (Screen) -> Unit
) : () -> Unit {

    override fun invoke() {
        // PATIENT_ASSISTANT and BENEFITS map to web URL types. Every other item navigates to its
        // to screen, and an item whose to is null does nothing.
        when (item) {
            NavigationItem.PATIENT_ASSISTANT -> onOpenWeb.invoke(AuthenticationNavigationFragment.WebUrlType.PATIENT_ASSISSTANT)
            NavigationItem.BENEFITS -> onOpenWeb.invoke(AuthenticationNavigationFragment.WebUrlType.BENEFIT)
            else -> item.to?.let { onNavigation(it) }
        }
    }
}
