package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel

/**
 * Builds the eBranch state from the challenge's id and time. The selected user is read from the
 * view model when the update is applied, not when it is created.
 */
class EBranchStateUpdate(private val viewModel: HomeViewModel, private val eBranch: SecurityChallengeModel): (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State) = state.copy(
        eBranch = viewModel.createEBranchState(eBranch.id, eBranch.time, viewModel.selectedUserModel)
    )
}
