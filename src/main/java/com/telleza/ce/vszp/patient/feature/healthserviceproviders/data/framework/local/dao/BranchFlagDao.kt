/*
 * Stores flags attached to branches, reads them back by branch id and wipes them.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity

@Dao
interface BranchFlagDao {

    @Query("SELECT * FROM branch_flag WHERE fk_id_branch = :branchId")
    suspend fun loadByBranchId(branchId: String): List<BranchFlagEntity>

    @Insert
    suspend fun insertAll(entities: List<BranchFlagEntity>): List<Long>

    /**
     * Deletes every row with no branch filter, unlike the shared-table DAOs that clear one owner
     * kind at a time.
     */
    @Query("DELETE FROM branch_flag")
    suspend fun deleteAll()
}
