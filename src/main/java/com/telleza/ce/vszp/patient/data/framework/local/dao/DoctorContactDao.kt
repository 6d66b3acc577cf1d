package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorContactEntity

@Dao
interface DoctorContactDao {

    /**
     * Rows whose key already exists are skipped, not updated. To refresh a user's contacts, call
     * deleteByUserVszpId before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<DoctorContactEntity>)

    /**
     * Only this user's contacts, sorted by name.
     */
    @Query("SELECT * FROM doctor_contacts WHERE insured_id = :insurerId ORDER BY name")
    suspend fun loadByInsurerId(insurerId: Long): List<DoctorContactEntity>

    @Query("DELETE FROM doctor_contacts WHERE insured_id = :insurerId")
    suspend fun deleteByUserVszpId(insurerId: Long)
}
