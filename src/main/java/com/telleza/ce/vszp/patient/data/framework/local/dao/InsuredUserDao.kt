/*
 * Room access to the locally stored insured persons: batch inserts that skip conflicting keys,
 * lookup by id, a full listing, a row count and a full clear.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity

@Dao
interface InsuredUserDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<InsuredUserEntity>)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM insured_users WHERE id = :userId")
    suspend fun loadByUserId(userId: Long): InsuredUserEntity?

    @Query("SELECT * FROM insured_users")
    suspend fun loadAll(): List<InsuredUserEntity>?

    @Query("SELECT COUNT(*) FROM insured_users")
    suspend fun rowsCount(): Int

    @Query("DELETE FROM insured_users")
    suspend fun deleteAll()
}
