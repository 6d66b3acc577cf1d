/*
 * Declares the Room table of health services, with one row per service keyed by a string id. Each
 * row holds display fields plus a normalized copy of the address, title, city, kind, expertise and
 * expertise group. Only the normalized copies are indexed, so queries that filter on them can use
 * an index. Nothing here derives a normalized value from its raw one, so whoever builds a row
 * supplies both.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Each index covers a single column and is named after it, so one constant serves as both the
 * index name and the column name. Renaming it renames both, and any change here alters the Room
 * schema and so needs a database migration.
 */
@Entity(
    tableName = HEALTH_SERVICE_TABLE_NAME,
    indices = [
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_ADDRESS, value = [HealthServiceEntity.COLUMN_NORMALIZED_ADDRESS]),
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_EXPERTISE_GROUP, value = [HealthServiceEntity.COLUMN_NORMALIZED_EXPERTISE_GROUP]),
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_CITY, value = [HealthServiceEntity.COLUMN_NORMALIZED_CITY]),
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_HEALTH_SERVICE_KIND, value = [HealthServiceEntity.COLUMN_NORMALIZED_HEALTH_SERVICE_KIND]),
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_EXPERTISE, value = [HealthServiceEntity.COLUMN_NORMALIZED_EXPERTISE]),
        Index(name = HealthServiceEntity.COLUMN_NORMALIZED_TITLE, value = [HealthServiceEntity.COLUMN_NORMALIZED_TITLE]),
    ]
)
/**
 * Non-null properties become NOT NULL columns, so a row lacking address, title, code_nz, region or
 * health_service_type cannot be stored. Nullable ones, such as isOpened, rating and ratingCount,
 * read SQL NULL back as null.
 */
data class HealthServiceEntity(
    @androidx.room.PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_ADDRESS)
    val normalizedAddress: String,
    @ColumnInfo(name = COLUMN_AUTHENTICATE_IN_PHARMACY)
    val canAuthenticateInPharmacy: Boolean,
    @ColumnInfo(name = COLUMN_HEALTH_SERVICE_KIND)
    val healthServiceKind: String?,
    @ColumnInfo(name = COLUMN_NORMALIZED_HEALTH_SERVICE_KIND)
    val normalizedHealthServiceKind: String?,
    @ColumnInfo(name = COLUMN_E_RECIPE_VSZP)
    val eRecipeVszp: Boolean,
    @ColumnInfo(name = COLUMN_RATING)
    val rating: Double?,
    @ColumnInfo(name = COLUMN_RATING_NOTE)
    val ratingNote: String?,
    @ColumnInfo(name = COLUMN_BUSINESS_ID)
    val businessId: String?,
    @ColumnInfo(name = COLUMN_CODE_NZ)
    val codeNz: String,
    @ColumnInfo(name = COLUMN_REGION)
    val region: String,
    @ColumnInfo(name = COLUMN_TITLE)
    val title: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_TITLE)
    val normalizedTitle: String,
    @ColumnInfo(name = COLUMN_CITY)
    val city: String?,
    @ColumnInfo(name = COLUMN_NORMALIZED_CITY)
    val normalizedCity: String?,
    @ColumnInfo(name = COLUMN_EXPERTISE)
    val expertise: String?,
    @ColumnInfo(name = COLUMN_NORMALIZED_EXPERTISE)
    val normalizedExpertise: String?,
    @ColumnInfo(name = COLUMN_EXPERTISE_GROUP)
    val expertiseGroup: String?,
    @ColumnInfo(name = COLUMN_NORMALIZED_EXPERTISE_GROUP)
    val normalizedExpertiseGroup: String?,
    @ColumnInfo(name = COLUMN_RATING_COUNT)
    val ratingCount: Int?,
    @ColumnInfo(name = COLUMN_IS_OPENED)
    val isOpened: Boolean?,
    @ColumnInfo(name = COLUMN_PHONE_CONTACT)
    val phoneContact: String?,
    @ColumnInfo(name = COLUMN_HEALTH_SERVICE_TYPE)
    val healthServiceType: String,
    @ColumnInfo(name = COLUMN_IS_CONTRACT_CREATED)
    val isContractCreated: Boolean,
) {
    // The public constants are the ones the index declarations reference. The private ones are
    // used only by the ColumnInfo annotations.
    companion object {
        /**
         * Primary key column; because the key is a String, two services with an equal id map to
         * the same row.
         */
        const val COLUMN_ID = "_id"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_NORMALIZED_ADDRESS = "normalized_address"
        const val COLUMN_NORMALIZED_HEALTH_SERVICE_KIND = "normalized_health_service_kind"
        const val COLUMN_NORMALIZED_EXPERTISE_GROUP = "normalized_expertise_group"
        const val COLUMN_NORMALIZED_CITY = "normalized_city"
        const val COLUMN_NORMALIZED_EXPERTISE = "normalized_expertise"
        const val COLUMN_NORMALIZED_TITLE = "normalized_title"
        /**
         * This column name differs from its property, canAuthenticateInPharmacy, so raw queries
         * must use authenticate_in_pharmacy.
         */
        private const val COLUMN_AUTHENTICATE_IN_PHARMACY = "authenticate_in_pharmacy"
        private const val COLUMN_HEALTH_SERVICE_KIND = "health_service_kind"
        private const val COLUMN_E_RECIPE_VSZP = "e_recipe_vszp"
        private const val COLUMN_RATING = "rating"
        private const val COLUMN_RATING_NOTE = "rating_note"
        private const val COLUMN_BUSINESS_ID = "business_id"
        private const val COLUMN_CODE_NZ = "code_nz"
        private const val COLUMN_REGION = "region"
        private const val COLUMN_TITLE = "title"
        private const val COLUMN_CITY = "city"
        private const val COLUMN_EXPERTISE = "expertise"
        private const val COLUMN_EXPERTISE_GROUP = "expertise_group"
        private const val COLUMN_RATING_COUNT = "rating_count"
        private const val COLUMN_IS_OPENED = "is_opened"
        private const val COLUMN_PHONE_CONTACT = "phone_contact"
        private const val COLUMN_HEALTH_SERVICE_TYPE = "health_service_type"
        private const val COLUMN_IS_CONTRACT_CREATED = "is_contract_created"
    }
}
