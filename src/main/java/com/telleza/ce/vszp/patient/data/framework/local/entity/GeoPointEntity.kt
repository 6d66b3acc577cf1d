package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a health service also deletes its points. The index on the foreign key column keeps
 * that cascade from scanning the table.
 */
@Entity(
    tableName = GEO_POINT_TABLE_NAME,
    foreignKeys = [
        ForeignKey(entity = HealthServiceEntity::class, parentColumns = [COLUMN_ID], childColumns = [COLUMN_FK_HEALTH_SERVICE_ID], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index(value = [COLUMN_FK_HEALTH_SERVICE_ID])]
)
data class GeoPointEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(name = COLUMN_LATITUDE) val latitude: Double,
    @ColumnInfo(name = COLUMN_LONGITUDE) val longitude: Double,
    @ColumnInfo(name = COLUMN_FK_HEALTH_SERVICE_ID) val healthServiceId: String
) {

    private companion object {
        private const val COLUMN_ID = "_id"
        private const val COLUMN_LATITUDE = "latitude"
        private const val COLUMN_LONGITUDE = "longitude"
        private const val COLUMN_FK_HEALTH_SERVICE_ID = "fk_health_service_id"
    }
}
