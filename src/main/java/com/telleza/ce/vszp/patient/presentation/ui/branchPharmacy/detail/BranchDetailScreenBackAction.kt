/*
 * Callback that, when invoked, forwards a navigate-back effect to the supplied effect sink instead
 * of navigating itself.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal class BranchDetailScreenBackAction(
    private val onEffect: (BranchPharmacyDetailContract.Effect) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEffect(BranchPharmacyDetailContract.Effect.Navigate(Screen.Back))
    }
}
