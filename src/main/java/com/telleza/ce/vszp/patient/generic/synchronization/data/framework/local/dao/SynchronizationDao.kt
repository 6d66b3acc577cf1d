/*
 * Room access to the synchronization table: read one row by id, delete every row, and insert a row
 * that replaces any row with the same id.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SYNCHRONIZATION_TABLE_NAME
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity

@Dao
abstract class SynchronizationDao {

    /**
     * Matched with LIKE, so % and _ in id act as wildcards; the result is null when no row
     * matches.
     */
    @Query("SELECT * FROM $SYNCHRONIZATION_TABLE_NAME where _id LIKE :id")
    internal abstract suspend fun loadById(id: String): SynchronizationEntity?

    @Query("DELETE FROM $SYNCHRONIZATION_TABLE_NAME")
    abstract suspend fun deleteAll()

    /**
     * REPLACE overwrites an existing row with the same primary key, so repeated inserts keep one
     * row per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun insert(entity: SynchronizationEntity)
}
