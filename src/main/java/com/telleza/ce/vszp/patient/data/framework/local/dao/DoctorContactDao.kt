/*
 * Room access to doctor contact rows owned by one insured person through user_vszp_id, inserted in
 * batches, read sorted by doctor name and removed per person.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorContactEntity

@Dao
interface DoctorContactDao {

    /**
     * Rows conflicting with an existing key are skipped, and the rest of the batch is still
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<DoctorContactEntity>)

    @Query("SELECT * FROM doctors_contact_info WHERE user_vszp_id = :insurerId ORDER BY doctor_name")
    suspend fun loadByInsurerId(insurerId: Long): List<DoctorContactEntity>

    @Query("DELETE FROM doctors_contact_info WHERE user_vszp_id = :insurerId")
    suspend fun deleteByUserVszpId(insurerId: Long)
}
