package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity

const val ADDITIONAL_INFO_TABLE_NAME = "additional_info"

/**
 * Notes of a branch or a health service; the DAO deletes them with their parents' lists.
 */
@Entity(tableName = ADDITIONAL_INFO_TABLE_NAME)
/**
 * A titled note linked to a branch, a health service, or both. Both links are nullable, so a row
 * may point at either parent alone.
 */
data class AdditionalInfoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long = 0,
    @ColumnInfo(name = COLUMN_TITLE)
    val title: String,
    @ColumnInfo(name = COLUMN_NOTE)
    val note: String,
    @ColumnInfo(name = COLUMN_FK_ID_BRANCH)
    val branchId: String?,
    @ColumnInfo(name = COLUMN_FK_ID_HEALTH_SERVICE)
    val healthServiceId: String?
) {

    companion object {
        private const val COLUMN_ID = "_id"
        private const val COLUMN_TITLE = "title"
        private const val COLUMN_NOTE = "note"
        const val COLUMN_FK_ID_BRANCH = "fk_id_branch"
        const val COLUMN_FK_ID_HEALTH_SERVICE = "fk_id_health_service"
    }
}
