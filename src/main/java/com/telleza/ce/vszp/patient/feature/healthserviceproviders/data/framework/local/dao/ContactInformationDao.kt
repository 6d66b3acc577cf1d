/*
 * Keeps contact rows for both branches and health services in one table; which foreign-key column
 * is filled tells them apart.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.ContactInfoEntity

@Dao
interface ContactInformationDao {

    @Query("SELECT * FROM contact_data WHERE fk_id_branch = :branchId")
    suspend fun loadByBranchId(branchId: String): List<ContactInfoEntity>

    @Query("SELECT * FROM contact_data WHERE fk_id_health_service = :id")
    suspend fun loadByHealthServiceId(id: String): List<ContactInfoEntity>

    @Insert
    suspend fun insertAll(entities: List<ContactInfoEntity>): List<Long>

    /**
     * Deletes branch-linked contacts only, so the two owner kinds can be refreshed separately;
     * rows with both links go with either delete.
     */
    @Query("DELETE FROM contact_data WHERE fk_id_branch IS NOT NULL")
    suspend fun deleteAllBranches()

    @Query("DELETE FROM contact_data WHERE fk_id_health_service IS NOT NULL")
    suspend fun deleteAllHealthServices()
}
