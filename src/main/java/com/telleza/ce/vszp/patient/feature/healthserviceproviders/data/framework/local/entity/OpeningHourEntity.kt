/*
 * Defines a Room row for one day's opening hours, with the day and the times stored as unparsed
 * strings. It has the same shape as OfficeHourEntity, except that the row can point to a branch or
 * a health service through two nullable ids.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OPENING_HOUR_TABLE_NAME)
data class OpeningHourEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(name = COLUMN_DAY) val day: String,
    @ColumnInfo(name = COLUMN_DAY_SHORT) val dayShort: String?,
    @ColumnInfo(name = COLUMN_TIME_FROM) val timeFrom: String,
    @ColumnInfo(name = COLUMN_TIME_TO) val timeTo: String,
    @ColumnInfo(name = COLUMN_FK_ID_BRANCH) val branchId: String?,
    @ColumnInfo(name = COLUMN_FK_ID_HEALTH_SERVICE) val healthServiceId: String?
) {

    /**
     * This companion is private, so the column names stay local to this entity even though other
     * entities use the same strings.
     */
    private companion object {

        private const val COLUMN_ID = "_id"

        private const val COLUMN_DAY = "day"

        private const val COLUMN_DAY_SHORT = "day_short"

        private const val COLUMN_TIME_FROM = "time_from"

        private const val COLUMN_TIME_TO = "time_to"

        /**
         * Unlike OfficeHourEntity, this branch id is nullable.
         */
        private const val COLUMN_FK_ID_BRANCH = "fk_id_branch"

        /**
         * A row may reference a health service instead of a branch, and neither id is required.
         */
        private const val COLUMN_FK_ID_HEALTH_SERVICE = "fk_id_health_service"
    }
}
