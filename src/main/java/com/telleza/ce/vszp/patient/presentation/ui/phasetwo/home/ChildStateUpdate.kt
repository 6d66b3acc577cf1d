package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Creates a state update function that updates the child user flag.
 *
 * @property isChild Whether the current user is a child profile
 */
internal class ChildStateUpdate(
    private val isChild: Boolean
) : HomeContract.State.() -> HomeContract.State {
    /**
     * Returns a copy where only isChild changes and every other field carries over.
     */
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(isChild = isChild)
    }
}
