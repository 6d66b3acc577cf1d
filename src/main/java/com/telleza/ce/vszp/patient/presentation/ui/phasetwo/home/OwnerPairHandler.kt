package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Handles owner and child data pairing.
 *
 * This function processes a pair of (isChild, owner) and:
 * 1. Updates the view state with the owner
 * 2. Calls getSaldoSum for non-child users
 *
 * @property viewModel The HomeViewModel containing the handler logic
 */
internal class OwnerPairHandler(
    private val viewModel: HomeViewModel
) : suspend (Pair<Boolean, UserModel>) -> Unit {
    override suspend fun invoke(pair: Pair<Boolean, UserModel>) {
        val (isChild, owner) = pair

        // The owner is stored for every profile, child or not.
        viewModel.setState(OwnerStateUpdate(owner))

        // The balance is requested only for non-child users, so a child profile keeps whatever
        // saldo the state already holds.
        if (!isChild) {
            viewModel.getSaldoSum(owner.vszpId)
        }
    }
}
