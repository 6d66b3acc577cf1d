/*
 * Room access to map points tied to health services by parent_health_service_id, written in
 * replacing batches and read either whole or per service.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.GeoPointEntity

@Dao
interface GeoPointDao {

    /**
     * REPLACE drops any row sharing a key before inserting, so the newer data wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<GeoPointEntity>): List<Long>

    @Query("SELECT * FROM geo_points")
    suspend fun loadAll(): List<GeoPointEntity>?

    @Query("SELECT * FROM geo_points WHERE parent_health_service_id = :id")
    suspend fun loadByHealthServiceId(id: String): GeoPointEntity?

    @Query("DELETE FROM geo_points")
    suspend fun deleteAll()
}
