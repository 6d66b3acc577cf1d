package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel

/**
 * Creates a state update function that sets the eBRANCH state.
 *
 * @property viewModel The HomeViewModel for creating eBranch state
 * @property eBranch The SecurityChallengeModel containing the challenge ID and time
 */
internal class EBranchStateUpdate(
    private val viewModel: HomeViewModel,
    private val eBranch: SecurityChallengeModel
) : HomeContract.State.() -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // selectedUserModel is read when this update runs, not when the object is created, so a
        // later selection changes the result.
        return state.copy(
            eBranch = viewModel.createEBranchState(
                eBranch.id,
                eBranch.time,
                viewModel.selectedUserModel
            )
        )
    }
}
