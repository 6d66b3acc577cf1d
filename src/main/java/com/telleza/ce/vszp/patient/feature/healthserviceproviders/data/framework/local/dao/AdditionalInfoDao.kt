/*
 * Reads, inserts and clears additional-info rows, each linked to a branch or to a health service
 * by its own foreign-key column.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity

@Dao
interface AdditionalInfoDao {

    @Query("SELECT * FROM additional_info WHERE fk_id_branch = :branchId")
    suspend fun loadByBranchId(branchId: String): List<AdditionalInfoEntity>

    @Query("SELECT * FROM additional_info WHERE fk_id_health_service = :id")
    suspend fun loadByHealthServiceId(id: String): List<AdditionalInfoEntity>

    /**
     * Returns the new row ids in the same order as the input list.
     */
    @Insert
    suspend fun insertAll(entities: List<AdditionalInfoEntity>): List<Long>

    /**
     * Clears only branch-linked rows, so branch data can be reloaded without touching
     * health-service rows; a row holding both links goes with either delete.
     */
    @Query("DELETE FROM additional_info WHERE fk_id_branch IS NOT NULL")
    suspend fun deleteAllBranches()

    @Query("DELETE FROM additional_info WHERE fk_id_health_service IS NOT NULL")
    suspend fun deleteAllHealthServices()
}
