/*
 * Stores office hours keyed to branches: insert, read by branch id, and clear.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity

@Dao
interface OfficeHourDao {

    @Query("SELECT * FROM office_hours WHERE fk_id_branch = :branchId")
    suspend fun loadByBranchId(branchId: String): List<OfficeHourEntity>

    @Insert
    suspend fun insertAll(entities: List<OfficeHourEntity>): List<Long>

    /**
     * Removes every row, unlike opening_hours, where branch rows and health-service rows are
     * cleared separately.
     */
    @Query("DELETE FROM office_hours")
    suspend fun deleteAll()
}
