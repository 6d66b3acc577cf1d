package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An emergency contact on a user's SOS card; insuredId is the user's vszpId. Contacts are deleted
 * with their card by the DAO, not by a foreign key.
 */
@Entity(tableName = EMERGENCY_CONTACT_TABLE_NAME)
data class EmergencyContactEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = ID) val id: Long = 0,
    @ColumnInfo(name = INSURED_ID) val insuredId: Long,
    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = PHONE) val phone: String) {

    companion object {
        /**
         * This is the only column name visible outside the class.
         */
        const val INSURED_ID = "insured_id"

        private const val ID = "id"
        private const val NAME = "name"
        private const val PHONE = "phone"
    }
}
