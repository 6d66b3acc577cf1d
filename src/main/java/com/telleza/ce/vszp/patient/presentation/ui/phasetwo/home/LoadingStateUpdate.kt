package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Creates a state update function that updates the loading state.
 *
 * @property isLoading Whether the home page is currently loading
 */
internal class LoadingStateUpdate(
    private val isLoading: Boolean
) : HomeContract.State.() -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // Only isLoading changes; the rest of the state is copied unchanged.
        return state.copy(isLoading = isLoading)
    }
}
