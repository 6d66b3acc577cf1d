package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A doctor contact on a user's SOS card; insuredId is the user's vszpId. Contacts are deleted with
 * their card by the DAO, not by a foreign key.
 */
@Entity(tableName = DOCTOR_CONTACT_TABLE_NAME)
data class DoctorContactEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long = 0L,    // 0L means that the RoomDB has not assigned an id yet
    @ColumnInfo(name = INSURED_ID)
    val insuredId: Long,
    @ColumnInfo(name = NAME)
    val name: String,
    @ColumnInfo(name = EXPERTISE)
    val expertise: String,
    @ColumnInfo(name = PHONE)
    val phone: String
) {
    /**
     * Stored column names, so changing a value needs a migration.
     */
    companion object {
        private const val ID = "id"
        const val INSURED_ID = "insured_id"
        private const val NAME = "name"
        private const val EXPERTISE = "expertise"
        private const val PHONE = "phone"
    }
}
