/*
 * Room row that stores a time in milliseconds for each string id, which is the primary key.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SYNCHRONIZATION_TABLE_NAME)
data class SynchronizationEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_TIME)
    val timeInMillis: Long,
) {
    private companion object {
        /**
         * The DAO query writes this column name out as _id, so renaming it here means changing
         * that query too.
         */
        const val COLUMN_ID = "_id"
        private const val COLUMN_TIME = "time"
    }
}
