/*
 * Room queries over the locally stored health service directory. Batches are inserted with
 * conflicting keys skipped. Reads filter by name or doctor-name prefix, by id, by a list of
 * regions, by specialization prefix, or by the pharmacy-authentication flag. Distinct expert
 * fields are listed alphabetically.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity

@Dao
interface HealthServiceDao {

    /**
     * Returns row ids in input order, with -1 for each entity skipped as a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<HealthServiceEntity>): List<Long>

    @Query("SELECT * FROM health_services")
    suspend fun loadAll(): List<HealthServiceEntity>?

    @Query("DELETE FROM health_services")
    suspend fun deleteAll()

    /**
     * Appending '%' turns each LIKE into a prefix match on either column, and SQLite's LIKE
     * ignores case for ASCII letters. For example, query "cardio" matches a service named
     * "Cardiology Unit".
     */
    @Query("SELECT * FROM health_services WHERE name LIKE :query || '%' OR doctor_name LIKE :query || '%' ")
    suspend fun loadByQuery(query: String): List<HealthServiceEntity>?

    @Query("SELECT * FROM health_services WHERE id = :id")
    suspend fun loadById(id: String): HealthServiceEntity

    /**
     * Room expands :regionNames into one bound parameter per list entry, and the Boolean binds as
     * 1 or 0 against can_authenticate_in_pharmacy.
     */
    @Query("SELECT * FROM health_services WHERE region_name IN (:regionNames) AND can_authenticate_in_pharmacy = :canAuthenticateInPharmacy")
    suspend fun loadAuthenticatedByRegionNames(regionNames: List<String>, canAuthenticateInPharmacy: Boolean): List<HealthServiceEntity>?

    @Query("SELECT * FROM health_services WHERE specialization LIKE :query || '%' AND can_authenticate_in_pharmacy = :canAuthenticateInPharmacy")
    suspend fun loadAuthenticatedByQuery(query: String, canAuthenticateInPharmacy: Boolean): List<HealthServiceEntity>?

    @Query("SELECT * FROM health_services WHERE specialization LIKE :query || '%' AND region_name IN (:regionNames) AND can_authenticate_in_pharmacy = :canAuthenticateInPharmacy")
    suspend fun loadAuthenticatedByQueryAndRegionNames(query: String, regionNames: List<String>, canAuthenticateInPharmacy: Boolean): List<HealthServiceEntity>?

    @Query("SELECT * FROM health_services WHERE can_authenticate_in_pharmacy = :canAuthenticateInPharmacy ")
    suspend fun loadAuthenticated(canAuthenticateInPharmacy: Boolean): List<HealthServiceEntity>?

    @Query("SELECT DISTINCT expert_field FROM health_services ORDER BY expert_field ASC")
    suspend fun loadExpertiseGroup(): List<String>?
}
