package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity containing SOS card data
 *
 * @property id Primary key
 * @property insuredId ID of the insured person
 * @property bloodType Blood type
 * @property medications Medications user takes
 * @property allergies User's allergies
 * @property chronicDiseases Chronic diseases
 * @property note User's note for the SOS card
 */
@Entity(tableName = SOS_CARD_TABLE_NAME)
data class SosCardEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long = 0,
    @ColumnInfo(name = INSURED_ID)
    val insuredId: Long,
    @ColumnInfo(name = BLOOD_TYPE)
    val bloodType: String,
    @ColumnInfo(name = MEDICATIONS)
    val medications: String,
    @ColumnInfo(name = ALLERGIES)
    val allergies: String,
    @ColumnInfo(name = CHRONIC_DISEASES)
    val chronicDiseases: String,
    @ColumnInfo(name = NOTE)
    val note: String
) {
    /**
     * These are the stored SQL column names. Renaming one changes the Room schema, so existing
     * databases then need a migration.
     */
    companion object {
        /**
         * This one is not private, unlike the rest, so code outside the entity can name the
         * indexed insured_id column in queries.
         */
        const val INSURED_ID = "insured_id"

        private const val ID = "id"
        private const val BLOOD_TYPE = "blood_type"
        private const val MEDICATIONS = "medications"
        private const val ALLERGIES = "allergies"
        private const val CHRONIC_DISEASES = "chronic_diseases"
        private const val NOTE = "note"
    }
}
