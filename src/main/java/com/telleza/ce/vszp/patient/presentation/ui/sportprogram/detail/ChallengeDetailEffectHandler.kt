/*
 * Routes a challenge detail effect. Navigation and share effects pass unchanged to the caller's
 * onEffect. The registration success effect is handled here by showing a localized snackbar, so
 * the caller never receives it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.Context

import androidx.compose.material.SnackbarHostState

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.CoroutineScope

internal fun handleChallengeDetailEffect(
    effect: SportChallengeDetailContract.Effect,
    onEffect: (SportChallengeDetailContract.Effect) -> Unit,
    context: Context,
    coroutineScope: CoroutineScope,
    successSnackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is SportChallengeDetailContract.Effect.Navigate,
        is SportChallengeDetailContract.Effect.Share -> onEffect(effect)

        // This effect is not forwarded. Its message is resolved from the context resources and
        // shown in coroutineScope on successSnackbarHostState.
        SportChallengeDetailContract.Effect.SuccessRegistrationSnackbar -> {
            showErrorSnackbar(
                context.getString(R.string.sportprogram_challenge_detail_snackbar_text_registration_success),
                coroutineScope,
                successSnackbarHostState,
            )
        }
    }
}
