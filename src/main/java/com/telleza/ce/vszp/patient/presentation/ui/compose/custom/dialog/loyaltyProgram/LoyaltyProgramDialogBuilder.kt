/*
 * Builds the loyalty program dialog. It creates a new fragment and gets the fragment's argument
 * bundle from that fragment's own createBundle, passing the summary model and selected user id.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram

import android.os.Bundle

import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

/**
 * As a data class, two builders with equal model and user id compare equal.
 */
data class LoyaltyProgramDialogBuilder(
    val loyaltyModel: LoyaltyProgramSummaryModel,
    val selectedUserVszpId: Long
) : BaseDialogFragment.BaseDialogBuilder<LoyaltyProgramDialogFragment>() {

    override fun createFragment(): LoyaltyProgramDialogFragment {
        return LoyaltyProgramDialogFragment()
    }

    override fun prepareArguments(): Bundle {
        return LoyaltyProgramDialogFragment.createBundle(loyaltyModel, selectedUserVszpId)
    }

}
