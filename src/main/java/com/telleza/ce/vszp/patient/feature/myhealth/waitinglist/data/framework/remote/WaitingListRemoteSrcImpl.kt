/*
 * Remote data source that fetches waiting lists and their details for an insured user. Each method
 * runs one WaitingListApi call inside the inherited networkCall, passing networkErrorMapper, and
 * returns the outcome as a Result instead of the raw response.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.api.WaitingListApi
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListDetailResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListItemResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.source.WaitingListRemoteSrc

/**
 * networkCallFactory and appDispatchers are only forwarded to BaseRemoteSrc and are not kept as
 * fields here.
 */
class WaitingListRemoteSrcImpl(
    private val api: WaitingListApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers), WaitingListRemoteSrc {

    override suspend fun loadWaitingLists(userVszpId: Long): Result<List<WaitingListItemResponse>> =
        networkCall(networkErrorMapper) {
            api.getWaitingLists(userVszpId)
        }

    /**
     * id selects the waiting list and userVszpId the insured user; both go unchanged to the API.
     */
    override suspend fun loadWaitingListDetail(id: String, userVszpId: Long): Result<WaitingListDetailResponse> =
        networkCall(networkErrorMapper) {
            api.getWaitingListDetail(id, userVszpId)
        }
}
