/*
 * Applies one-shot effects from the card issuing contract to the screen's Compose state: errors
 * become a snackbar, branch and user effects write into the MutableState holders and the birth id
 * text field passed in, and navigation effects go straight to the callback. The caller owns those
 * state objects, so writes made here are seen by any composable that reads them.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import kotlinx.coroutines.CoroutineScope

internal class CardIssuingEffectHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val selectedUser: MutableState<NewInsuranceCardFormModel?>,
    private val userList: MutableState<List<NewInsuranceCardFormModel>>,
    private val birthIdState: PlainTextState,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val branchItem: MutableState<BranchPharmacyState?>
) {

    suspend operator fun invoke(effect: CardIssuingContract.Effect) {
        when (effect) {
            is CardIssuingContract.Effect.Error -> {
                showErrorSnackbar(
                    effect.error.errorMessage,
                    scope,
                    snackbarHostState
                )
            }

            is CardIssuingContract.Effect.AddBranchItem ->
                effect.branchItem?.let { branchItem.value = it }

            is CardIssuingContract.Effect.UserData -> {
                selectedUser.value =
                    effect.users.getCurrentUser(effect.selectedUser)
                userList.value = effect.users
                // Runs after selectedUser is assigned so it copies the new user's birth number;
                // with no user selected the field becomes empty.
                birthIdState.text = selectedUser.value?.personalBirthNumber.orEmpty()
            }

            is CardIssuingContract.Effect.Navigation -> {
                onNavigation(effect.screen)
            }
        }
    }
}
