/*
 * Room access to two per-person tables, card details and general info. Both are inserted with
 * conflicting keys skipped, and both are read and deleted by id.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardDetailEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity

@Dao
interface InsuranceCardDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertInsuranceCardDetail(insuranceCardDetail: InsuranceCardDetailEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIntoGeneralInfo(generalInfo: UserGeneralInfoEntity)

    /**
     * Reads every detail row with this id as a list, unlike the single nullable read of general
     * info.
     */
    @Query("SELECT * FROM Insurance_card_detail WHERE id = :id")
    suspend fun loadInsuranceCardDetailById(id: Long): List<InsuranceCardDetailEntity>?

    @Query("SELECT * FROM user_general_info WHERE id = :id")
    suspend fun loadGeneralInfoById(id: Long): UserGeneralInfoEntity?

    @Query("DELETE FROM user_general_info WHERE id = :id")
    suspend fun deleteFromGeneralInfoById(id: Long)

    @Query("DELETE FROM Insurance_card_detail WHERE id = :id")
    suspend fun deleteFromInsuranceCardDetailById(id: Long)

    /**
     * Clears only user_general_info, while Insurance_card_detail rows are removed only through the
     * by-id delete.
     */
    @Query("DELETE FROM user_general_info")
    suspend fun deleteAll()
}
