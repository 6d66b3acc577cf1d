/*
 * Room access to doctor ratings linked to a health service through fk_health_service_id, inserted
 * in batches, read per service and cleared as a whole.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorRatingEntity

@Dao
interface DoctorRatingDao {

    /**
     * Returns one row id per entity in input order, with -1 for each ignored duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<DoctorRatingEntity>): List<Long>

    @Query("SELECT * FROM doctor_rating WHERE fk_health_service_id = :id")
    suspend fun loadByHealthServiceId(id: String): List<DoctorRatingEntity>?

    @Query("DELETE FROM doctor_rating")
    suspend fun deleteAll()
}
