/*
 * Fetches branches and sends wrong-data reports through BranchApi. Each method wraps a single API
 * call in the inherited networkCall, handing it networkErrorMapper, so callers get a Result rather
 * than the raw response. The class keeps no state beyond the injected API and mapper. The call
 * factory and dispatchers go straight to BaseRemoteSrc.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.BranchApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.request.ReportWrongDataRequest
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.BranchRemoteSrc

internal class BranchRemoteSrcImpl(
    private val branchApi: BranchApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    BranchRemoteSrc{

    /**
     * Latitude and longitude are forwarded exactly as given, so a null coordinate reaches the API
     * as null. Nothing checks that both are set together.
     */
    override suspend fun loadBranches(
        latitude: Double?,
        longitude: Double?
    ): Result<List<BranchResponse>> =
        networkCall(networkErrorMapper) {
            // The list returned by the API becomes the Result's value with no filtering or sorting
            // here.
            branchApi.loadBranches(
                latitude,
                longitude,
            )
        }

    override suspend fun reportWrongData(
        location: String,
        text: String,
        attachment: Long?
    ): Result<Unit> =
        networkCall(networkErrorMapper) {
            // The three fields go into one request body in this order, without checks.
            branchApi.reportWrongData(
                ReportWrongDataRequest(
                    location,
                    text,
                    attachment,
                )
            )
        }
}
