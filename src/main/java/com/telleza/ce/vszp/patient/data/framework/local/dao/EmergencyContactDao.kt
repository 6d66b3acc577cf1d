/*
 * Room access to a person's emergency contacts, linked by user_vszp_id, inserted in batches,
 * listed by contact_name and deleted per person.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.EmergencyContactEntity

@Dao
interface EmergencyContactDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<EmergencyContactEntity>)

    /**
     * SQLite's default binary collation sorts uppercase names before lowercase ones, and an
     * unknown id gives an empty list.
     */
    @Query("SELECT * FROM emergency_contacts_info WHERE user_vszp_id = :insurerId ORDER BY contact_name")
    suspend fun loadByInsurerId(insurerId: Long): List<EmergencyContactEntity>

    @Query("DELETE FROM emergency_contacts_info WHERE user_vszp_id = :insurerId")
    suspend fun deleteByUserVszpId(insurerId: Long)
}
