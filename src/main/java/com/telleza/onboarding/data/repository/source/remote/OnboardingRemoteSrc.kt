package com.telleza.onboarding.data.repository.source.remote

import com.telleza.onboarding.data.model.dto.request.AssetsReq
import com.telleza.onboarding.data.model.dto.request.PostIdCardDataReq
import com.telleza.onboarding.data.model.dto.response.AssetsResp
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.data.model.dto.response.GetIdCardDataResp
import com.telleza.onboarding.data.model.dto.response.StateResp

/**
 * Every call suspends and reports its outcome through Result. No method takes a process id, so the
 * current process is identified outside these calls. The Result<Any> returns carry no usable
 * payload; callers only check success or failure.
 */
interface OnboardingRemoteSrc {
    /**
     * Creates a Identity verification process and returns all required data for process continue.
     *
     * @return A [CreateProcessResp] if created successfully.
     */
    suspend fun createProcess(): Result<CreateProcessResp>

    /**
     * Gets current state of Identity verification process.
     *
     * @return A [StateResp], that contains current process state data.
     */
    suspend fun getState(): Result<StateResp>

    /**
     * Posts assets data to remote storage.
     *
     * @return A [AssetsResp], if assets was posted successfully.
     */
    suspend fun postAssets(assetsReq: AssetsReq): Result<AssetsResp>

    /**
     * Gets [GetIdCardDataResp].
     *
     * @return A [GetIdCardDataResp], if was successful.
     */
    suspend fun getIdCardData(): Result<GetIdCardDataResp>

    /**
     * Posts ID Card data to remote storage.
     */
    suspend fun postIdCardData(idCardData: PostIdCardDataReq): Result<Any>

    /**
     * Deletes process data from remote storage.
     */
    suspend fun deleteProcess(): Result<Any>
}
