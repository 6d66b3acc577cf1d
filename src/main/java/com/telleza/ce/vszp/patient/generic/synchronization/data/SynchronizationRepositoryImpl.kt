/*
 * Keeps a locally stored copy of a remote, distance-bearing list and refreshes it only when the
 * table's last synchronization time is missing, unreadable, or older than the table's threshold.
 * handleSynchronization holds the caller's mutex for the whole decision, so callers that share
 * that mutex run one at a time. It asks shouldSynchronize whether a refresh is due. If so, it
 * fetches remotely, replaces the local rows and records the time; otherwise it loads the local
 * rows. Both paths return items sorted ascending by distanceInMeters.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity
import com.telleza.ce.vszp.patient.generic.synchronization.data.source.SynchronizationLocalSrc
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository.TableSynchronization
import com.telleza.ce.vszp.patient.generic.synchronization.domain.model.Distance
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SynchronizationRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val synchronizationLocalSrc: SynchronizationLocalSrc
) : SynchronizationRepository {

    override suspend fun <T : Distance, E : Distance> handleSynchronization(
        mutex: Mutex,
        table: TableSynchronization,
        currentTimeInMillis: Long,
        remoteCall: suspend () -> Result<List<T>>,
        deleteLocalCall: suspend () -> Result<Unit>,
        insertLocalCall: suspend (List<T>) -> Result<Unit>,
        loadLocalCall: suspend () -> Result<List<E>>,
        map: (T) -> E
    ): Result<List<E>> {
        mutex.withLock {
            if (shouldSynchronize(table = table, currentTimeInMillis = currentTimeInMillis)) {
                // A remote failure is returned as is, and the local data and timestamp stay
                // untouched.
                return when (val newSynchronizedLawyers = remoteCall()) {
                    is Result.Failure -> newSynchronizedLawyers
                    is Result.Success -> {
                        val deleteAndInsertDeferred = executeLocalCallsAsync(
                            table = table,
                            currentTimeInMillis = currentTimeInMillis,
                            deleteLocalCall = deleteLocalCall,
                            insertLocalCall = { insertLocalCall(newSynchronizedLawyers.value) }
                        )
                        // coroutineScope inside executeLocalCallsAsync already waits for its
                        // child, so the writes are finished here. The awaited Result is not
                        // checked, so the remote list is returned even when a local write failed.
                        deleteAndInsertDeferred.await()

                        val mappedItems = sortItemsByDistanceAsync(
                            items = newSynchronizedLawyers.value,
                            map = map
                        ).await()

                        Result.success(mappedItems)
                    }
                }
            }

            // Reached only when no refresh is due, so the local rows are served and a local load
            // failure is passed straight back.
            val lawyersResult = loadLocalCall()
            if (lawyersResult is Result.Failure) return lawyersResult

            val sortedLawyers = (lawyersResult as Result.Success)
                .value
                .sortedBy { it.distanceInMeters }

            return Result.Success(sortedLawyers)
        }
    }

    private suspend fun shouldSynchronize(
        table: TableSynchronization,
        currentTimeInMillis: Long
    ): Boolean {

        val lastSynchronizationResult = synchronizationLocalSrc.loadSynchronization(
            table = table
        )

        // A failed timestamp read is treated the same as a missing one and forces a refresh.
        if (lastSynchronizationResult !is Result.Success) return true

        val lastSynchronization = lastSynchronizationResult.value
        return when (lastSynchronization) {
            is DatabaseResult.Null -> true
            is DatabaseResult.Success -> {
                // Example: with a threshold of 60000, a last sync at 1000 and a current time of
                // 61000, the difference is 60000. That is not greater than the threshold, so no
                // refresh happens; at 61001 one would.
                val difference = currentTimeInMillis.minus(lastSynchronization.t.timeInMillis)
                difference > table.synchronizationThresholdMillis
            }
        }
    }

    // Deletes and re-inserts local data; the synchronization time is stored only when both calls succeed.
    private suspend fun executeLocalCallsAsync(
        table: TableSynchronization,
        currentTimeInMillis: Long,
        deleteLocalCall: suspend () -> Result<Unit>,
        insertLocalCall: suspend () -> Result<Unit>
    ): Deferred<Result<Unit>> = coroutineScope {
        async {
            val deleteResult = deleteLocalCall()
            // Delete always runs before insert. If delete fails, insert is skipped and the delete
            // failure is returned.
            if (deleteResult is Result.Success) {
                val insertResult = insertLocalCall()
                if (insertResult is Result.Success) {
                    insertSynchronization(
                        table = table,
                        timeInMillis = currentTimeInMillis
                    )
                }

                insertResult
            } else deleteResult
        }
    }

    private suspend fun <T : Distance, E : Distance> sortItemsByDistanceAsync(
        items: List<T>,
        map: (T) -> E
    ): Deferred<List<E>> = coroutineScope {
        // Mapping and sorting run on the default dispatcher. sortedBy is stable, so items at equal
        // distance keep their remote order.
        async(context = appDispatchers.default) {
            items.map { map(it) }
                .sortedBy { entity ->
                    entity.distanceInMeters
                }
        }
    }

    private suspend fun insertSynchronization(
        table: TableSynchronization,
        timeInMillis: Long
    ): Result<Unit> {
        // The table name is the entity id, giving one synchronization record per table.
        return synchronizationLocalSrc.insertSynchronization(
            entity = SynchronizationEntity(
                id = table.tableName,
                timeInMillis = timeInMillis
            )
        )
    }
}
