package com.telleza.ce.vszp.patient.generic.synchronization.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.synchronization.domain.model.Distance
import kotlinx.coroutines.sync.Mutex
import kotlin.time.Duration.Companion.days

/**
 * T is the type the remote call returns and E the type map produces; both must extend Distance.
 */
interface SynchronizationRepository {

    /**
     * @param remoteCall API call returning list (Branches, Doctors)
     * @param deleteLocalCall call deletes all table
     * @param insertLocalCall call inserts list
     * @param loadLocalCall call reads data from database
     * @param map maps (Branch, Doctor, etc..)
     *
     * @return all locally stored data
     */
    suspend fun <T : Distance, E : Distance> handleSynchronization(
        mutex: Mutex,
        table: TableSynchronization,
        currentTimeInMillis: Long,

        remoteCall: suspend () -> Result<List<T>>,
        deleteLocalCall: suspend () -> Result<Unit>,
        insertLocalCall: suspend (List<T>) -> Result<Unit>,
        loadLocalCall: suspend () -> Result<List<E>>,

        map: (T) -> E
    ): Result<List<E>>

    /**
     * Thresholds are in milliseconds: 2 days is 172,800,000 and 7 days is 604,800,000.
     */
    enum class TableSynchronization(val tableName: String, val synchronizationThresholdMillis: Long) {
        BRANCH("branch", 2.days.inWholeMilliseconds),
        HEALTH_SERVICE("health_service", 7.days.inWholeMilliseconds)
    }
}
