package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a health service row also deletes its ratings. The index on the foreign key column
 * keeps that cascade from scanning the whole table.
 */
@Entity(
    tableName = DOCTOR_RATING_ENTITY,
    foreignKeys = [
        ForeignKey(
            entity = HealthServiceEntity::class,
            parentColumns = arrayOf(COLUMN_ID),
            childColumns = arrayOf(COLUMN_FK_HEALTH_SERVICE_ID),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = [COLUMN_FK_HEALTH_SERVICE_ID])]
)
data class DoctorRatingEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(name = COLUMN_RATING) val rating: Double,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_EXPERTISE) val expertise: String,
    @ColumnInfo(name = COLUMN_COUNT) val count: Int,
    @ColumnInfo(name = COLUMN_FK_HEALTH_SERVICE_ID) val healthServiceId: String
) {

    private companion object {
        private const val COLUMN_ID = "_id"
        private const val COLUMN_RATING = "rating"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_EXPERTISE = "expertise"
        private const val COLUMN_COUNT = "count"
        private const val COLUMN_FK_HEALTH_SERVICE_ID = "fk_health_service_id"
    }
}
