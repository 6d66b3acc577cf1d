/*
 * A click handler that implements () -> Unit. Each time it is invoked, it asks onNavigate to open
 * the remove payer screen with the relationship state given at construction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class RemovePayerClickAction(
    private val onNavigate: (Phase2Screen) -> Unit,
    private val state: InsuranceRelationshipState
) : () -> Unit {
    override fun invoke() {
        onNavigate(Phase2Screen.Payers.RemovePayerScreen(state))
    }
}
