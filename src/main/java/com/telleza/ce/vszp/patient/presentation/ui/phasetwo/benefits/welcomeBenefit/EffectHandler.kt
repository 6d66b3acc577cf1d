/*
 * Suspend callback that routes each screen effect. Error and Message effects become snackbars,
 * while Navigate and ShowNotifications go unchanged to onEffect for the caller to handle. Two host
 * states keep error text and message text in separate snackbar hosts.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.material.SnackbarHostState

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.CoroutineScope

internal class EffectHandler(
    private val coroutineScope: CoroutineScope,
    private val errorSnackbarHostState: SnackbarHostState,
    private val onEffect: (WelcomeBenefitMainContract.Effect) -> Unit,
    private val successSnackbarHostState: SnackbarHostState
) : suspend (WelcomeBenefitMainContract.Effect) -> Unit {
    override suspend fun invoke(effect: WelcomeBenefitMainContract.Effect) {
        // Message text goes through the same showErrorSnackbar as errors but with
        // successSnackbarHostState, so the chosen host is what separates the two kinds.
        when (effect) {
            is WelcomeBenefitMainContract.Effect.Error ->
                showErrorSnackbar(
                    effect.error.errorMessage,
                    coroutineScope,
                    errorSnackbarHostState
                )

            is WelcomeBenefitMainContract.Effect.Navigate,
            is WelcomeBenefitMainContract.Effect.ShowNotifications ->
                onEffect(effect)

            is WelcomeBenefitMainContract.Effect.Message ->
                showErrorSnackbar(
                    effect.msg.errorMessage,
                    coroutineScope,
                    successSnackbarHostState
                )
        }
    }
}
