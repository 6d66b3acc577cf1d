/*
 * Maps one branch to a Room row: its codes, display names with normalized twins, region, status
 * values and a contact-place flag. AddressEntity is embedded rather than joined, so its columns
 * are stored in the same row, next to the branch's own. The normalized branch, expositure and
 * region names, together with the address's normalized city and street, sit in one row this way.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Public, unlike the address table name, so code outside this file can name the branch table.
 */
const val BRANCH_TABLE_NAME = "branch"

/**
 * The normalized names are kept beside the display names for searching.
 */
@Entity(tableName = BRANCH_TABLE_NAME)
/**
 * Its string id is what AdditionalInfoEntity rows link to. Distance, opened and doctor-in may be
 * stored empty. Room reads a nullable
 * embedded address back as null when all its columns are null.
 */
data class BranchEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_BRANCH_CODE)
    val branchCode: String,
    @ColumnInfo(name = COLUMN_EXPOSITURE_CODE)
    val expositureCode: String,
    @ColumnInfo(name = COLUMN_BRANCH_NAME)
    val branchName: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_BRANCH_NAME)
    val normalizedBranchName: String,
    @ColumnInfo(name = COLUMN_EXPOSITURE_NAME)
    val expositureName: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_EXPOSITURE_NAME)
    val normalizedExpositureName: String,
    @ColumnInfo(name = COLUMN_REGION_NUMBER)
    val regionNumber: String,
    @ColumnInfo(name = COLUMN_REGION_NAME)
    val regionName: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_REGION_NAME)
    val normalizedRegionName: String,
    @ColumnInfo(name = COLUMN_DISTANCE)
    val distance: Double?,
    @ColumnInfo(name = COLUMN_OPENED)
    val isOpened: Boolean?,
    @ColumnInfo(name = COLUMN_DOCTOR_IN)
    val isDoctorIn: Boolean?,
    @ColumnInfo(name = COLUMN_IS_CONTACT_PLACE)
    val isContactPlace: Boolean,
    @Embedded
    val address: AddressEntity? = null
) {
    /**
     * The embedded address columns share this table, so a new name here must not equal one of
     * AddressEntity's, such as city or latitude. The id and the three normalized names are public
     * for use outside the class.
     */
    companion object {
        const val COLUMN_ID = "_id"
        private const val COLUMN_BRANCH_CODE = "branch_code"
        private const val COLUMN_EXPOSITURE_CODE = "expositure_code"
        private const val COLUMN_BRANCH_NAME = "branch_name"
        const val COLUMN_NORMALIZED_BRANCH_NAME = "normalized_branch_name"
        private const val COLUMN_EXPOSITURE_NAME = "expositure_name"
        const val COLUMN_NORMALIZED_EXPOSITURE_NAME = "normalized_expositure_name"
        private const val COLUMN_REGION_NUMBER = "region_number"
        private const val COLUMN_REGION_NAME = "region_name"
        const val COLUMN_NORMALIZED_REGION_NAME = "normalized_region_name"
        /**
         * Room stores Booleans as integers, and this one is non-null, so every row holds a value
         * here, while opened and doctor_in may be empty.
         */
        private const val COLUMN_IS_CONTACT_PLACE = "is_contact_place"
        private const val COLUMN_DISTANCE = "distance"
        private const val COLUMN_OPENED = "opened"
        private const val COLUMN_DOCTOR_IN = "doctor_in"
    }
}
