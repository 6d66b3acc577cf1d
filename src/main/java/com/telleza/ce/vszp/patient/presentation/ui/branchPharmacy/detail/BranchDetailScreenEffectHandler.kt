/*
 * Routes one detail-screen effect: info messages appear as a short snackbar, and any other effect
 * goes to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

internal suspend fun branchDetailScreenEffectHandler(
    effect : BranchPharmacyDetailContract.Effect,
    scaffoldState: ScaffoldState,
    onEffect: (BranchPharmacyDetailContract.Effect) -> Unit
) {
    when(effect) {
        is BranchPharmacyDetailContract.Effect.ShowInfo -> {
            // showSnackbar suspends until the snackbar is dismissed, so the calling coroutine
            // waits here.
            scaffoldState.snackbarHostState.showSnackbar(message = effect.message, duration = SnackbarDuration.Short)
        }
        else -> onEffect(effect)
    }
}
