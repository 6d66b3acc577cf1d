/*
 * Wraps a nullable InsuranceState, so an absent state stays representable as null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class UserGeneralInfoModel(
    val insuranceState: InsuranceState?
)
