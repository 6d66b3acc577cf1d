/*
 * Declares the suspending remote calls for waiting lists: one fetches all lists for an insured
 * user's id, the other one list's detail by its id and that user id, each wrapped in Result.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListDetailResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListItemResponse

interface WaitingListRemoteSrc {
    suspend fun loadWaitingLists(userVszpId: Long): Result<List<WaitingListItemResponse>>
    suspend fun loadWaitingListDetail(id: String, userVszpId: Long): Result<WaitingListDetailResponse>
}
