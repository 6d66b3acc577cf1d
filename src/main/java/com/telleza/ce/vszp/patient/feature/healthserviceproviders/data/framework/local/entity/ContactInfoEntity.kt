/*
 * Defines a Room row holding one named contact value. The row links to a branch, to a health
 * service, or to both, through two nullable string id columns. Nothing here checks which id is
 * set.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CONTACT_TABLE_NAME)
data class ContactInfoEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0L,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_VALUE) val value: String,
    @ColumnInfo(name = COLUMN_FK_ID_BRANCH) val branchId: String?,
    @ColumnInfo(name = COLUMN_FK_ID_HEALTH_SERVICE) val healthServiceId: String?
) {
    companion object {

        private const val COLUMN_ID = "_id"

        private const val COLUMN_NAME = "name"

        private const val COLUMN_VALUE = "value"

        private const val COLUMN_FK_ID_BRANCH = "fk_id_branch"

        /**
         * Like fk_id_branch this column is nullable, so a row may carry either id, both or
         * neither.
         */
        private const val COLUMN_FK_ID_HEALTH_SERVICE = "fk_id_health_service"
    }
}
