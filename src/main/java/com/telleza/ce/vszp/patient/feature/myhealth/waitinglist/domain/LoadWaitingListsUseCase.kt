/*
 * Loads the waiting lists for one selected user by passing that user's id to the repository and
 * returning its result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel

class LoadWaitingListsUseCase(
    private val repository: WaitingListRepository
) {
    suspend fun execute(selectedUserVszpId: Long): Result<List<WaitingListItemModel>> =
        repository.loadWaitingLists(selectedUserVszpId)
}
