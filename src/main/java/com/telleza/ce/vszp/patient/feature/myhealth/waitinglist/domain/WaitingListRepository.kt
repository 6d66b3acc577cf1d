/*
 * Declares two suspending loads that the waiting-list use cases delegate to: all items for a user,
 * and one entry's detail by its string id and user id.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel

interface WaitingListRepository {
    suspend fun loadWaitingLists(userVszpId: Long): Result<List<WaitingListItemModel>>

    suspend fun loadWaitingListDetail(id: String, userVszpId: Long): Result<WaitingListDetailModel>
}
