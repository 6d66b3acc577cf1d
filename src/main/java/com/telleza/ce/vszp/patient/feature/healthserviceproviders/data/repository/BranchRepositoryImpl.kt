/*
 * Loads health-service branches by handing SynchronizationRepository a shared mutex, the current
 * time and callbacks for a remote load, a local delete, a local insert and a local load. The
 * remote callback fetches by the filter's coordinates, while the local callback queries by search
 * text and selected area. Both callbacks map entities to BranchModel using the filter location.
 * The synchronized list is then narrowed by branch type and paged in memory. Wrong-data reports go
 * straight to the remote source.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper.toEntityWrapper
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local.BranchLocalSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.BranchRemoteSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.BranchRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchFilterType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository
import kotlinx.coroutines.sync.Mutex

class BranchRepositoryImpl(
    private val branchRemoteSrc: BranchRemoteSrc,
    private val branchLocalSrc: BranchLocalSrc,
    private val synchronizationRepository: SynchronizationRepository
) : BranchRepository {

    /**
     * One lock per repository instance, passed into each handleSynchronization call so that calls
     * through this instance share it.
     */
    private val mutex = Mutex()

    override suspend fun loadBranches(
        filter: HealthServiceProviderFilter.BranchFilterModel,
        pageSize: Int,
        page: Int
    ): Result<List<BranchModel>> {
        // Each failure branch here returns the same failure object unchanged, so a failure from
        // synchronization reaches the caller as is.
        val result = when (val remoteResult = synchronizationRepository.handleSynchronization(
            mutex,
            SynchronizationRepository.TableSynchronization.BRANCH,
            System.currentTimeMillis(),
            remoteCall = {
                when (
                    val result = branchRemoteSrc.loadBranches(
                        filter.location?.latitude,
                        filter.location?.longitude
                    )
                ) {
                    is Result.Success -> Result.Success(result.value.map { it.toModel(filter.location) })

                    is Result.Failure -> when (result) {
                        is Result.Failure.RemoteFailure.ConnectionFailure,
                        is Result.Failure.RemoteFailure.HttpFailure,
                        is Result.Failure.GeneralFailure -> result
                    }
                }
            },
            deleteLocalCall = { branchLocalSrc.deleteAll() },
            insertLocalCall = { branchLocalSrc.insertBranches(it.map { it.toEntityWrapper() }) },
            loadLocalCall = {
                when (
                    val result = branchLocalSrc.loadBranches(
                        filter.searchText,
                        filter.selectedArea
                    )
                ) {
                    is Result.Success -> {
                        // Local rows are mapped with the same filter location as remote results,
                        // so both sources yield models built the same way.
                        val mappedList = result.value.map {
                            it.toModel(filter.location)
                        }
                        Result.Success(mappedList)
                    }

                    is Result.Failure -> when (result) {
                        is Result.Failure.RemoteFailure.ConnectionFailure,
                        is Result.Failure.RemoteFailure.HttpFailure,
                        is Result.Failure.GeneralFailure -> result
                    }
                }
            },
            map = { it }
        )) {
            is Result.Success -> {
                // Only CONTACT_PLACES keeps just contact places; every other filter type keeps the
                // whole list.
                val filteredList = remoteResult.value
                    .filter {
                        if (filter.branchFilterType == BranchFilterType.CONTACT_PLACES) it.isContactPlace else true
                    }
                // Paging is zero-based: page 2 with pageSize 20 drops 40 items and takes up to 20,
                // and a page past the end gives an empty list. A negative product makes drop throw
                // IllegalArgumentException.
                Result.Success(
                    filteredList
                        .drop(page * pageSize).take(pageSize)
                )
            }

            is Result.Failure -> when (remoteResult) {
                is Result.Failure.RemoteFailure.ConnectionFailure,
                is Result.Failure.RemoteFailure.HttpFailure,
                is Result.Failure.GeneralFailure -> remoteResult
            }
        }

        return result
    }

    /**
     * Delegates to the remote source without the mutex or any local-table change.
     */
    override suspend fun reportWrongData(
        location: String,
        text: String,
        attachment: Long?
    ): Result<Unit> = branchRemoteSrc.reportWrongData(location, text, attachment)
}
