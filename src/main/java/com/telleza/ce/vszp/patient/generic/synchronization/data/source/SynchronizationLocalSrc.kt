/*
 * Contract for local storage of synchronization records. Loading is keyed by a
 * TableSynchronization value, and inserting takes a whole entity. Both calls suspend and wrap
 * their outcome in Result rather than throwing.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data.source

import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository

interface SynchronizationLocalSrc {

    suspend fun loadSynchronization(table: SynchronizationRepository.TableSynchronization): Result<DatabaseResult<SynchronizationEntity>>

    /**
     * Takes a full entity, so the caller supplies both the id and the time.
     */
    suspend fun insertSynchronization(entity: SynchronizationEntity): Result<Unit>
}
