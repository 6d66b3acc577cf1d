package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A map point of a health service, linked by healthServiceId; the table has no foreign key.
 */
@Entity(tableName = GEO_POINT_TABLE_NAME)
data class GeoPointEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(name = COLUMN_LATITUDE) val latitude: Double,
    @ColumnInfo(name = COLUMN_LONGITUDE) val longitude: Double,
    @ColumnInfo(name = COLUMN_FK_HEALTH_SERVICE_ID) val healthServiceId: String
) {

    private companion object {
        /**
         * An id of 0, the default, lets Room generate the key on insert.
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_LATITUDE = "latitude"
        private const val COLUMN_LONGITUDE = "longitude"
        private const val COLUMN_FK_HEALTH_SERVICE_ID = "fk_health_service_id"
    }
}
