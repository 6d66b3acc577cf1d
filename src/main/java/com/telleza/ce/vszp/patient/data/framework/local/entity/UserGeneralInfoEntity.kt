package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.GenderResponse

/**
 * Entity containing general info about user
 *
 * @property vszpId Identifier of the user in the insurance company
 * @property insuredUserId Identifier of the insured user
 * @property isIncompetent user is legally incompetent
 * @property dateOfBirth user's date of birth
 * @property citizenIdentificationNumber user's ID
 * @property hasChipInIdCard user's ID card has a chip
 * @property name user's first name
 * @property surname user's last name
 * @property titleBeforeName user's degree before the name (e.g. Ing.)
 * @property titleAfterName user's degree after the name (e.g. PhD)
 * @property gender user's gender
 * @property personalBirthId user's personal birth ID
 * @property nameOfPayer payer name
 * @property idOfPayer payer's id
 * @property birthSurname user's birth surname
 * @property isRegisteredAsNotPaying is registered as not paying user
 * @property stateOfInsurance code of insurance state
 * @property subjectId subject ID
 * @property hasNotClaimForIdCard user has no claim for an ID card
 * @property bankConnectionVariableSymbol variable symbol
 */
@Entity(
    tableName = USER_GENERAL_INFO_TABLE_NAME
)
data class UserGeneralInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val vszpId: Long,
    @ColumnInfo(name = COLUMN_IS_INCOMPETENT) val isIncompetent: Boolean?,
    @ColumnInfo(name = COLUMN_DATE_OF_BIRTH) val dateOfBirth: Long,
    @ColumnInfo(name = COLUMN_HAS_CHIP_IN_ID_CARD) val hasChipInIdCard: Boolean?,
    @ColumnInfo(name = COLUMN_CITIZEN_IDENTIFICATION_NUMBER)
    val citizenIdentificationNumber: String?,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_NAME_OF_PAYER) val nameOfPayer: String?,
    @ColumnInfo(name = COLUMN_REGISTERED_AS_NONPAYER) val isRegisteredAsNotPaying: Boolean?,
    @ColumnInfo(name = COLUMN_ID_OF_PAYER) val idOfPayer: Long?,
    @ColumnInfo(name = COLUMN_GENDER) val gender: GenderResponse?,
    @ColumnInfo(name = COLUMN_INSURED_USER_ID)
    val insuredUserId: Long,
    @ColumnInfo(name = COLUMN_SURNAME) val surname: String,
    @ColumnInfo(name = COLUMN_PERSONAL_BIRTH_ID) val personalBirthId: String,
    @ColumnInfo(name = COLUMN_BIRTH_SURNAME) val birthSurname: String?,
    @ColumnInfo(name = COLUMN_STATE_OF_INSURANCE) val stateOfInsurance: String?,
    @ColumnInfo(name = COLUMN_SUBJECT_ID) val subjectId: Long,
    @ColumnInfo(name = COLUMN_TITLE_BEFORE_NAME) val titleBeforeName: String?,
    @ColumnInfo(name = COLUMN_TITLE_AFTER_NAME) val titleAfterName: String?,
    @ColumnInfo(name = COLUMN_BANK_CONNECTION_VARIABLE_SYMBOL)
    val bankConnectionVariableSymbol: String?,
    @ColumnInfo(name = COLUMN_HAS_NOT_CLAIM_FOR_ID_CARD) val hasNotClaimForIdCard: Boolean
) {
    // Each value is the stored column name. Changing one alters the schema and needs a migration,
    // even if the Kotlin property keeps its name.
    private companion object {
        /**
         * The key column is named "_id", not "id", so raw queries must use "_id".
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_INSURED_USER_ID = "insured_user_id"
        private const val COLUMN_IS_INCOMPETENT = "is_incompetent"
        private const val COLUMN_DATE_OF_BIRTH = "date_of_birth"
        private const val COLUMN_CITIZEN_IDENTIFICATION_NUMBER =
            "citizen_identification_number"
        private const val COLUMN_HAS_CHIP_IN_ID_CARD = "has_chip_in_id_card"
        private const val COLUMN_HAS_NOT_CLAIM_FOR_ID_CARD = "has_claim_id_card"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_SURNAME = "surname"
        private const val COLUMN_TITLE_BEFORE_NAME = "title_before_name"
        private const val COLUMN_TITLE_AFTER_NAME = "title_after_name"
        private const val COLUMN_GENDER = "gender"
        private const val COLUMN_PERSONAL_BIRTH_ID = "personal_birth_id"
        private const val COLUMN_NAME_OF_PAYER = "name_of_payer"
        private const val COLUMN_ID_OF_PAYER = "id_of_payer"
        private const val COLUMN_BIRTH_SURNAME = "birth_surname"
        /**
         * Raw queries must use "registered_non_payer", which differs from the property name
         * isRegisteredAsNotPaying.
         */
        private const val COLUMN_REGISTERED_AS_NONPAYER = "registered_non_payer"
        private const val COLUMN_STATE_OF_INSURANCE = "state_of_insurance"
        private const val COLUMN_SUBJECT_ID = "subject_id"
        /**
         * Raw queries must use "variable_symbol", not the property name
         * bankConnectionVariableSymbol.
         */
        private const val COLUMN_BANK_CONNECTION_VARIABLE_SYMBOL = "variable_symbol"
    }
}
