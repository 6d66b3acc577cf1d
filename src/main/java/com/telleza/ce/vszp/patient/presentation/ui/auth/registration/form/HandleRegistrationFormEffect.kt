/*
 * Routes one registration form effect: error and verification-result effects are written into the
 * given Compose states, and every other effect is passed on unchanged to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel

internal suspend fun handleRegistrationFormEffect(
    effect: RegistrationFormContract.Effect,
    isUserChild: MutableState<Boolean>,
    onEffect: (RegistrationFormContract.Effect) -> Unit,
    errorState: MutableState<ErrorHolder?>,
    verificationModelState: MutableState<RegistrationVerificationModel?>,
) {
    when (effect) {
        is RegistrationFormContract.Effect.RegistrationError -> errorState.value = effect.error
        is RegistrationFormContract.Effect.VerificationResult -> {
            // isUserChild takes child15Plus from the same result stored below, so both states are
            // updated together on each verification result.
            isUserChild.value = effect.result.child15Plus
            verificationModelState.value = effect.result
        }
        else -> onEffect(effect)
    }
}
