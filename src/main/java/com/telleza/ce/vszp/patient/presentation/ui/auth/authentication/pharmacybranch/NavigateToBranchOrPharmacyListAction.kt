/*
 * Picks the provider list screen that matches the auth type of the given screen data and emits a
 * Navigate effect to it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.presentation.model.AuthScreenData
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

class NavigateToBranchOrPharmacyListAction(
    private val pharmacyBranchData: AuthScreenData,
    private val onEffect: (PharmacyBranchAuthContract.Effect) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // Branch opens the branch list in activation mode, and Lekaren opens the pharmacy list.
        val screen = when (pharmacyBranchData.authType) {
            AuthType.Branch -> Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.BRANCH_ACTIVATION)
            AuthType.Lekaren -> Screen.PharmacyList()
            else -> error("Illegal auth type: ${pharmacyBranchData.authType}")
        }
        onEffect(PharmacyBranchAuthContract.Effect.Navigate(screen))
    }
}
