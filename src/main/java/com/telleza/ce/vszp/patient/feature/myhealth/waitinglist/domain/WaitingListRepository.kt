package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel

internal interface WaitingListRepository {
    suspend fun loadWaitingLists(userVszpId: Long): Result<List<WaitingListItemModel>>

    /**
     * The id is nullable, so each implementation decides what a null id should yield.
     */
    suspend fun loadWaitingListDetail(id: String?, userVszpId: Long): Result<WaitingListDetailModel>
}
