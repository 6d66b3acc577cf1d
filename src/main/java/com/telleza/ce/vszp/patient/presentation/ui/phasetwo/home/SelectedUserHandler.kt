package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Handles user selection and loyalty program retrieval.
 *
 * This function:
 * 1. Stores the selected user in the ViewModel
 * 2. Triggers a loyalty program query for the user's VSZP ID
 *
 * @property viewModel The HomeViewModel containing the handler logic
 */
internal class SelectedUserHandler(
    private val viewModel: HomeViewModel
) : suspend (UserModel) -> Unit {
    override suspend fun invoke(user: UserModel) {
        // Stored before the loyalty query starts. EBranchStateUpdate later reads selectedUserModel
        // when it builds the eBranch state.
        viewModel.selectedUserModel = user
        viewModel.getLoyaltyProgram(user.vszpId)
    }
}
