/*
 * Calls the onboarding API for one process, with each call wrapped into a Result by the inherited
 * networkCall. createProcess has to run first, because on success it stores the auth header and
 * process id that the later calls send. Until then, and after a failed create, those calls send
 * empty strings.
 */
package com.telleza.onboarding.data.repository.source.remote

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.api.OnboardingApi
import com.telleza.onboarding.data.model.dto.request.AssetsReq
import com.telleza.onboarding.data.model.dto.request.PostIdCardDataReq
import com.telleza.onboarding.data.model.dto.response.AssetsResp
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.data.model.dto.response.GetIdCardDataResp
import com.telleza.onboarding.data.model.dto.response.StateResp
import com.telleza.onboarding.data.networking.BaseRemoteSrc
import com.telleza.onboarding.data.networking.error.mapper.NetworkErrorMapper

class OnboardingRemoteSrcImpl(
    private val onboardingApi: OnboardingApi,
    networkErrorMapper: NetworkErrorMapper,
    appDispatchers: AppDispatchers
): BaseRemoteSrc(appDispatchers, networkErrorMapper), OnboardingRemoteSrc {

    /**
     * Holds "Bearer " plus the returned token, so a token abc gives "Bearer abc". Only a later
     * successful createProcess replaces it.
     */
    var authHeader = ""
    var processId: String = ""

    override suspend fun createProcess(): Result<CreateProcessResp> {
        // onSuccess runs only when the Result is a success, and it returns that same Result, so
        // callers still see failures unchanged.
        return networkCall(
            service = { onboardingApi.createProcess() }
        ).onSuccess {
            // Keep the session credentials for the following calls
            authHeader = "Bearer ${it.authorizationToken}"
            processId = it.onboardingProcessId
        }
    }

    /**
     * Sends only the process id, with no auth header. Afterwards both stored values stay set.
     */
    override suspend fun deleteProcess(): Result<Any> {
        return networkCall(
            service = { onboardingApi.deleteProcess(processId) }
        )
    }

    override suspend fun getIdCardData(): Result<GetIdCardDataResp> =
        networkCall(service = { onboardingApi.getIdCardData(authHeader, processId) })

    override suspend fun postIdCardData(idCardData: PostIdCardDataReq): Result<Any> =
        networkCall(service = { onboardingApi.postIdCardData(authHeader, processId, idCardData) })

    override suspend fun postAssets(assetsReq: AssetsReq): Result<AssetsResp> =
        networkCall(service = { onboardingApi.postAssets(authHeader, processId, assetsReq) })

    override suspend fun getState(): Result<StateResp> =
        networkCall(service = { onboardingApi.getState(authHeader, processId) })

}
