/*
 * Loads and stores per-table synchronization records through the DAO on the IO dispatcher, turning
 * outcomes into Result values. Loading returns Success whether the row is found
 * (DatabaseResult.Success) or missing (DatabaseResult.Null). A thrown exception becomes
 * GeneralFailure.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity
import com.telleza.ce.vszp.patient.generic.synchronization.data.source.SynchronizationLocalSrc
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository
import kotlinx.coroutines.withContext

class SynchronizationLocalSrcImpl(
    private val appDispatchers: AppDispatchers,
    private val synchronizationDao: SynchronizationDao
) : SynchronizationLocalSrc {

    override suspend fun loadSynchronization(table: SynchronizationRepository.TableSynchronization): Result<DatabaseResult<SynchronizationEntity>> =
        withContext(appDispatchers.io) {
            try {
                // The table's tableName is the key passed to the DAO; a null return means no
                // record is stored for that table.
                val synchronizationModel = synchronizationDao.loadById(table.tableName)
                val response: DatabaseResult<SynchronizationEntity> = when (synchronizationModel) {
                    null -> DatabaseResult.Null
                    else -> DatabaseResult.Success(synchronizationModel)
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure.GeneralFailure(e)
            }
        }

    override suspend fun insertSynchronization(entity: SynchronizationEntity): Result<Unit> =
        withContext(appDispatchers.io) {
            try {
                // An exception thrown by the DAO is caught below and returned as GeneralFailure
                // rather than propagating.
                synchronizationDao.insert(entity)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Failure.GeneralFailure(e)
            }
        }
}
