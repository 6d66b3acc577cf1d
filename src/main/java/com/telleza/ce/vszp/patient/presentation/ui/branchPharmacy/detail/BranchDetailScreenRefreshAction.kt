/*
 * Callback that sends a Refresh event through onEventSent each time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

internal class BranchDetailScreenRefreshAction(
    private val onEventSent: (BranchPharmacyDetailContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventSent(BranchPharmacyDetailContract.Event.Refresh)
    }
}
