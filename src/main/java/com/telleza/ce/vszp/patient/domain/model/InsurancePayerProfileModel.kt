/*
 * Holds a payer's profile, where payerId and generalInfo may be absent.
 */
package com.telleza.ce.vszp.patient.domain.model

data class InsurancePayerProfileModel(
    val payerId: Long?,
    val insurerId: Long,
    val insurerIdString: String?,
    val unavailableData: Boolean,
    val generalInfo: UserGeneralInfoModel?,
)
