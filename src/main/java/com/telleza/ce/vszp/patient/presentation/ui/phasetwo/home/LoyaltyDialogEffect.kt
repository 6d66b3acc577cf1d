package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel

/**
 * Creates an effect that shows the loyalty program dialog with user information.
 *
 * @property summary The LoyaltyProgramSummaryModel to show
 * @property selectedUserVszpId The VSZP ID of the selected user
 */
internal class LoyaltyDialogEffect(
    private val summary: LoyaltyProgramSummaryModel,
    private val selectedUserVszpId: Long
) : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        // The VSZP ID is captured at construction, so the dialog keeps that user's ID even if the
        // selection later changes.
        return HomeContract.Effect.ShowLoyaltyProgramDialog(
            summary,
            selectedUserVszpId,
        )
    }
}
