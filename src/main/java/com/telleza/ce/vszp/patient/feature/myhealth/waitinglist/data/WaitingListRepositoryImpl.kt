/*
 * Loads waiting lists and a single waiting list's detail from the remote source and maps them to
 * domain models. Each listed failure result is passed through unchanged, so callers see the remote
 * source's own failure types. Only success values are mapped.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.source.WaitingListRemoteSrc
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.WaitingListRepository
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel

class WaitingListRepositoryImpl(
	private val remoteSrc: WaitingListRemoteSrc,
) : WaitingListRepository {
	override suspend fun loadWaitingLists(userVszpId: Long): Result<List<WaitingListItemModel>> {
		// On success, each entry is mapped with toModel. The result has as many entries as the
		// remote list, so an empty list stays empty.
		return when (val remoteResult = remoteSrc.loadWaitingLists(userVszpId)) {
			is Result.Failure.GeneralFailure -> remoteResult
			is Result.Failure.RemoteFailure.ConnectionFailure -> remoteResult
			is Result.Failure.RemoteFailure.HttpFailure -> remoteResult
			is Result.Success -> Result.Success(remoteResult.value.map { it.toModel() })
		}
	}

	override suspend fun loadWaitingListDetail(
		id: String,
		userVszpId: Long,
	): Result<WaitingListDetailModel> {
		// Both id and userVszpId go to the remote source unchanged. The detail is mapped with
		// toModel only when the call succeeds.
		return when (val remoteResult = remoteSrc.loadWaitingListDetail(id, userVszpId)) {
			is Result.Failure.GeneralFailure -> remoteResult
			is Result.Failure.RemoteFailure.ConnectionFailure -> remoteResult
			is Result.Failure.RemoteFailure.HttpFailure -> remoteResult
			is Result.Success -> Result.Success(remoteResult.value.toModel())
		}
	}

}
