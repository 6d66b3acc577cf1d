/*
 * Contract for suspending until the onboarding process reaches given states, each wait declared to
 * throw OnboardingProcessFailedException, and for exposing the user's token.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.data.repository.error.OnboardingProcessFailedException

interface OnboardingStateRepository {
    @Throws(OnboardingProcessFailedException::class)
    suspend fun waitForSuccessfulState()

    @Throws(OnboardingProcessFailedException::class)
    suspend fun waitForIdDoneState()

    @Throws(OnboardingProcessFailedException::class)
    suspend fun waitForBiometryDoneState()

    val userToken: String
}
