package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an insured person also deletes their contacts. The insured_id index keeps that cascade
 * from scanning the table.
 */
@Entity(
    tableName = "emergency_contact",
    foreignKeys = [
        ForeignKey(
            entity = HealthInsured::class,
            parentColumns = arrayOf(ID),
            childColumns = arrayOf(INSURED_ID),
            onDelete = ForeignKey.CASCADE
        )],
    indices = [Index(value = [INSURED_ID])]
)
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
