/*
 * Creates and deletes the onboarding process through the remote source and keeps the last
 * successful creation response in memory. getProcessData returns that response and stays null
 * until createProcess first succeeds.
 */
package com.telleza.onboarding.data.repository

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc

import kotlin.Result

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnboardingProcessRepositoryImpl(
    private val onboardingRemoteSrc: OnboardingRemoteSrc,
    private val appDispatchers: AppDispatchers
) : OnboardingProcessRepository, CoroutineScope {

    var createProcessResp: CreateProcessResp? = null

    /**
     * Parent job for the deletion coroutines launched on the io dispatcher.
     */
    override val coroutineContext: CompletableJob = Job()

    override suspend fun createProcess(): Result<CreateProcessResp> =
        onboardingRemoteSrc
            .createProcess()
            .onSuccess {
                createProcessResp = it
            }

    override fun deleteProcess() {
        // deleteProcess returns at once; the remote call's result is never read and
        // createProcessResp is not cleared.
        launch(appDispatchers.io) {
            onboardingRemoteSrc.deleteProcess()
        }
    }

    override fun getProcessData() = createProcessResp
}
