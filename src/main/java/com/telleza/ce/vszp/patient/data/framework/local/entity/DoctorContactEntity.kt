package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Each contact must point to an existing InsuredEntity row, or the insert fails; deleting that row
 * also deletes its contacts.
 */
@Entity(
    tableName = DOCTOR_CARDS_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = InsuredEntity::class,
        parentColumns = [InsuredEntity.COLUMN_ID],
        childColumns = [DoctorContactEntity.INSURED_ID],
        onDelete = ForeignKey.CASCADE
    )]
)
data class DoctorContactEntity(
    @PrimaryKey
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
