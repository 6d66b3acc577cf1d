package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Has no state of its own, so one shared instance serves every caller. Only eBranch is cleared and
 * the other fields are copied unchanged.
 */
object ClearEBranchStateUpdate: (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State) = state.copy(
        eBranch = null
    )
}
