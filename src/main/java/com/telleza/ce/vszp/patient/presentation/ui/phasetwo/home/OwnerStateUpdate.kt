package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Creates a state update function that updates the owner user.
 *
 * @property owner The UserModel representing the owner
 */
internal class OwnerStateUpdate(
    private val owner: UserModel
) : HomeContract.State.() -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // Copies the state, replacing only owner, so isChild, saldo and the other fields stay as
        // they were.
        return state.copy(owner = owner)
    }
}
