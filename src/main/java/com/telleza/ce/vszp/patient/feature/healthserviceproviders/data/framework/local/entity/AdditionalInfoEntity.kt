package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity

const val ADDITIONAL_INFO_TABLE_NAME = "additional_info"

/**
 * Deleting a branch or health service deletes its notes here, and changing a parent's id rewrites
 * the matching link column.
 */
@Entity(
    tableName = ADDITIONAL_INFO_TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            BranchEntity::class,
            parentColumns = [BranchEntity.COLUMN_ID],
            childColumns = [AdditionalInfoEntity.COLUMN_FK_ID_BRANCH],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
        ForeignKey(
            HealthServiceEntity::class,
            parentColumns = [HealthServiceEntity.COLUMN_ID],
            childColumns = [AdditionalInfoEntity.COLUMN_FK_ID_HEALTH_SERVICE],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = [AdditionalInfoEntity.COLUMN_FK_ID_BRANCH])],
)
/**
 * A titled note linked to a branch, a health service, or both. Both links are nullable, and SQLite
 * skips foreign-key checks on a null column, so a row may point at either parent alone.
 */
data class AdditionalInfoEntity(
    @PrimaryKey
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
