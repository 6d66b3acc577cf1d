package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel

/**
 * Forwards the id unchanged and returns the repository result as is.
 */
class LoadWaitingListDetailUseCase(
    private val repository: WaitingListRepository
) {
    suspend fun execute(waitingListId: String, selectedUserVszpId: Long): Result<WaitingListDetailModel> =
        repository.loadWaitingListDetail(waitingListId, selectedUserVszpId)
}
