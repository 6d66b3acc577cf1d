/*
 * Tracks the remote onboarding process by polling it stage by stage: each wait method loops on
 * getState, sleeps for the server's refreshTime while the state is the one just before its target,
 * and returns once the target appears. The waits must run in order (ID, then biometry, then
 * success), since any state other than the expected predecessor, the target or FAILED ends the
 * wait with UnknownErrorException. FAILED is raised with the first reported fail reason, and only
 * the last wait stores the onboarding token.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.data.model.OnboardingProcessState.BIOMETRY_DONE
import com.telleza.onboarding.data.model.OnboardingProcessState.FAILED
import com.telleza.onboarding.data.model.OnboardingProcessState.ID_DONE
import com.telleza.onboarding.data.model.OnboardingProcessState.IN_PROGRESS
import com.telleza.onboarding.data.model.OnboardingProcessState.SUCCESSFUL
import com.telleza.onboarding.data.repository.error.OnboardingProcessFailedException
import com.telleza.onboarding.data.repository.error.UnknownErrorException
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc
import kotlinx.coroutines.delay

internal class OnboardingStateRepositoryImpl(private val onboardingRemoteSrc: OnboardingRemoteSrc) :
    OnboardingStateRepository {

    /**
     * Empty until waitForSuccessfulState sees SUCCESSFUL; a null token from the server is also
     * stored as an empty string.
     */
    override var userToken: String = ""
        private set

    // Polls the remote state, waiting the server-given refresh time between requests.
    override suspend fun waitForIdDoneState() {
        while (true) {
            // getOrThrow rethrows a failed request, so a network error ends the wait instead of
            // being retried.
            val resp = onboardingRemoteSrc.getState().getOrThrow()
            when (resp.onboardingProcessState) {
                ID_DONE -> return
                IN_PROGRESS -> delay(resp.refreshTime)
                FAILED -> throw OnboardingProcessFailedException(resp.failReasons[0])
                else -> throw UnknownErrorException()
            }
        }
    }

    override suspend fun waitForBiometryDoneState() {
        while (true) {
            val resp = onboardingRemoteSrc.getState().getOrThrow()
            when (resp.onboardingProcessState) {
                // Only ID_DONE counts as still waiting here, so IN_PROGRESS throws
                // UnknownErrorException and waitForIdDoneState has to finish first.
                ID_DONE -> delay(resp.refreshTime)
                FAILED -> throw OnboardingProcessFailedException(resp.failReasons[0])
                BIOMETRY_DONE -> return
                else -> throw UnknownErrorException()
            }
        }
    }

    override suspend fun waitForSuccessfulState() {
        while (true) {
            val resp = onboardingRemoteSrc.getState().getOrThrow()
            when (resp.onboardingProcessState) {
                FAILED -> throw OnboardingProcessFailedException(resp.failReasons[0])
                // BIOMETRY_DONE is the only state that keeps polling, so ID_DONE or IN_PROGRESS
                // here throws UnknownErrorException.
                BIOMETRY_DONE -> delay(resp.refreshTime)
                SUCCESSFUL -> {
                    userToken = resp.onboardingToken.orEmpty()
                    return
                }
                else -> throw UnknownErrorException()
            }
        }
    }
}
