/*
 * Defines the Room table row for one flag of a branch: a sign type, its description and the id of
 * the branch it belongs to. The branch id is a plain string column, and no foreign key constraint
 * is declared on it here.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A flag of a branch, linked by fk_id_branch.
 */
@Entity(tableName = BRANCH_FLAG_TABLE_NAME)
data class BranchFlagEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Long = 0,
    @ColumnInfo(COLUMN_SIGN_TYPE) val branchFlag: String,
    @ColumnInfo(COLUMN_DESCRIPTION) val description: String,
    @ColumnInfo(COLUMN_FK_ID_BRANCH) val branchId: String
) {

    companion object {

        private const val COLUMN_ID = "_id"

        private const val COLUMN_FK_ID_BRANCH = "fk_id_branch"

        /**
         * The branchFlag property is stored under this sign_type column name, so the property name
         * and the column name differ.
         */
        private const val COLUMN_SIGN_TYPE = "sign_type"

        /**
         * Changing any of these values renames the stored column.
         */
        private const val COLUMN_DESCRIPTION = "description"
    }
}
