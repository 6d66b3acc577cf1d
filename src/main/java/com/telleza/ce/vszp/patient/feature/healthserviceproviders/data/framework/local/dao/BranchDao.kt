/*
 * Looks up cached branches by service type and by region, and wipes or refills the branch table.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity

@Dao
interface BranchDao {

    /**
     * The match runs backwards: the search text must contain a stored type name, ignoring case, so
     * "Dental clinic" finds type "dental" but "dent" does not.
     */
    @Query("SELECT * FROM branch WHERE id IN (SELECT DISTINCT branch_id FROM health_service_type WHERE UPPER(:query) LIKE '%' || UPPER(health_service_type) || '%')")
    suspend fun loadByQuery(query: String): List<BranchEntity>

    /**
     * Uses the same reversed, case-insensitive test against each region's
     * administrative_area_level_1 name.
     */
    @Query("SELECT * FROM branch WHERE region_id IN (SELECT id from region WHERE UPPER(:areaName) LIKE '%' || UPPER(administrative_area_level_1) || '%')")
    suspend fun loadByRegionNames(areaName: String): List<BranchEntity>

    /**
     * Returns only the branches that pass both filters above.
     */
    @Query("SELECT * FROM branch WHERE id IN (SELECT DISTINCT branch_id FROM health_service_type WHERE UPPER(:query) LIKE '%' || UPPER(health_service_type) || '%') AND region_id IN (SELECT id from region WHERE UPPER(:areaName) LIKE '%' || UPPER(administrative_area_level_1) || '%')")
    suspend fun loadByQueryAndRegionNames(query: String, areaName: String): List<BranchEntity>

    @Query("SELECT * FROM branch")
    suspend fun loadAll(): List<BranchEntity>

    @Insert
    suspend fun insertAll(entities: List<BranchEntity>)

    @Query("DELETE FROM branch")
    suspend fun deleteAll()
}
