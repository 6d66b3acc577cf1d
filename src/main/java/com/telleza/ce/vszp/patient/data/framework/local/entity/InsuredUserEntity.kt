/*
 * Describes a user's insurance status: an insured flag, three provided text fields, and an update
 * timestamp. The companion object keeps private column names and a factory for a user who is not
 * insured. canAskForNewInsuranceCard decides eligibility by comparing the provided state and level
 * type against fixed codes.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

data class InsuredUserEntity(
    val id: Long,

    val isInsured: Boolean,

    val providedInsuredState: String,

    val providedInsuranceLevelType: String,

    val providedInsuranceLevelText: String,

    val updatedAt: Long,
) {
    /**
     * The column constants are private, so they can only be used inside this class.
     */
    companion object {
        private const val COLUMN_ID = "_id"
        private const val COLUMN_IS_INSURED = "is_insured"
        private const val COLUMN_PROVIDED_INSURANCE_STATE = "provided_insurance_state"
        private const val COLUMN_PROVIDED_INSURANCE_LEVEL_TYPE = "provided_insurance_level_type"
        private const val COLUMN_PROVIDED_INSURANCE_LEVEL_TEXT = "provided_insurance_level_text"
        private const val COLUMN_UPDATED_AT = "updated_at"

        /**
         * Builds a placeholder for the given id with isInsured false, empty provided fields and
         * updatedAt 0. Callers therefore get a full, non-null entity even when no insurance data
         * exists.
         */
        fun createNotInsuredUserEntity(vszpId: Long): InsuredUserEntity {
            return InsuredUserEntity(
                id = vszpId,
                isInsured = false,
                providedInsuredState = "",
                providedInsuranceLevelType = "",
                providedInsuranceLevelText = "",
                updatedAt = 0
            )
        }

    }

    // Requires state "A" and insurance level type "P" or "E"
    fun canAskForNewInsuranceCard(): Boolean {
        // The infix `and` does not short-circuit, so both comparisons always run. Example: state
        // "A" with type "E" gives true, while state "A" with type "X" gives false.
        return (providedInsuredState == "A") and (providedInsuranceLevelType == "P" || providedInsuranceLevelType == "E")
    }
}
