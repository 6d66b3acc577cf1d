package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Creates a state update function that clears the eBRANCH state.
 */
internal object ClearEBranchStateUpdate : HomeContract.State.() -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // Setting eBranch to null removes it; all other state fields stay untouched.
        return state.copy(eBranch = null)
    }
}
