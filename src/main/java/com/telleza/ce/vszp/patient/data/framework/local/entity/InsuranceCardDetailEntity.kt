/*
 * Holds one insurance card's details: its card numbers, a validity range stored as nullable Long
 * values, links to a card, subject and policy holder, and the card's code state and type alongside
 * plain state and type strings. The id defaults to 0, so a new card can be built without choosing
 * one. The companion object keeps the storage column names.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

/**
 * Only insuranceCardCodeState is required among the code objects. insuranceCardCodeType, the
 * numbers and both dates may be null, while insuranceCardState and insuranceCardType are non-null
 * strings.
 */
data class InsuranceCardDetailEntity(
    val id: Long = 0,

    val number: String?,

    val europeanInsuranceCardNumber: String?,

    val dateUntil: Long?,

    val dateFrom: Long?,

    val card_id: Long,

    val idSubject: Long,

    val policyHolderId: Long,

    val insuranceCardCodeState: InsuranceCardCodeStateEntity,

    val insuranceCardCodeType: InsuranceCardCodeTypeEntity?,

    val insuranceCardState: String,

    val insuranceCardType: String,

    ) {
    /**
     * Every constant here is private, so only code inside this class can read these column names.
     */
    companion object {
        private const val COLUMN_ID = "_id"
        private const val COLUMN_NUMBER = "number"
        private const val COLUMN_EUROPEAN_INSURANCE_CARD_NUMBER = "eu_insurance_card_number"
        private const val COLUMN_DATE_UNTIL = "date_until"
        private const val COLUMN_DATE_FROM = "date_from"
        private const val COLUMN_CARD_ID = "card_id"
        private const val COLUMN_SUBJECT_ID = "subject_id"
        private const val COLUMN_VSZP_ID = "vszp_id"
        private const val COLUMN_INSURANCE_CARD_CODE_STATE = "insurance_card_code_state"
        private const val COLUMN_INSURANCE_CARD_CODE_TYPE = "insurance_card_code_type"
        private const val COLUMN_INSURANCE_CARD_STATE = "insurance_card_state"
        private const val COLUMN_INSURANCE_CARD_TYPE = "insurance_card_type"
    }
}
