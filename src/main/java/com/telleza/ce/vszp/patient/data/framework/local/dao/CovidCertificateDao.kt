/*
 * Room queries over COVID certificate rows tied to a person by insurer_id. Rows are read newest
 * first and deleted either per person or all at once.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity

@Dao
interface CovidCertificateDao {

    /**
     * A row conflicting with an existing key is skipped, leaving the stored certificate unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: CovidCertificateEntity)

    @Query("SELECT * FROM covid_certificates WHERE insurer_id = :userId ORDER BY rate_timestamp DESC")
    suspend fun loadByUserId(userId: Long): List<CovidCertificateEntity>

    @Query("DELETE FROM covid_certificates WHERE insurer_id = :userId")
    suspend fun deleteAllByUserId(userId: Long)

    @Query("DELETE FROM covid_certificates")
    suspend fun deleteAll()
}
