/*
 * Room access to a person's SOS card, keyed by insured_id, with single inserts that skip
 * conflicting keys plus a read and a delete per person.
 */
package com.telleza.ce.vszp.patient.data.framework.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity

@Dao
interface SosCardDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: SosCardEntity)

    /**
     * Returns null when the person has no stored card.
     */
    @Query("SELECT * FROM sos_card WHERE insured_id = :insurerId")
    suspend fun loadByInsurerId(insurerId: Long): SosCardEntity?

    @Query("DELETE FROM sos_card WHERE insured_id = :insurerId")
    suspend fun deleteByUserVszpId(insurerId: Long)
}
