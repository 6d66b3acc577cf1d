package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A doctor rating of a health service, linked by healthServiceId; the table has no foreign key.
 */
@Entity(tableName = DOCTOR_RATING_ENTITY)
data class DoctorRatingEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(name = COLUMN_RATING) val rating: Double,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_EXPERTISE) val expertise: String,
    @ColumnInfo(name = COLUMN_COUNT) val count: Int,
    @ColumnInfo(name = COLUMN_FK_HEALTH_SERVICE_ID) val healthServiceId: String
) {

    private companion object {
        /**
         * The key column is named _id; leaving the constructor's id at its default of 0 lets Room
         * assign a new key on insert.
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_RATING = "rating"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_EXPERTISE = "expertise"
        private const val COLUMN_COUNT = "count"
        private const val COLUMN_FK_HEALTH_SERVICE_ID = "fk_health_service_id"
    }
}
