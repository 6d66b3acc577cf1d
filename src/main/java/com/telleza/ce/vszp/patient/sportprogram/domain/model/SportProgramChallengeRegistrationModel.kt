/*
 * Holds a challenge id with the nickname and competition-conditions agreement flags.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramChallengeRegistrationModel(
    val id: Long,
    val nickNameAgreement: Boolean,
    val competitiveConditionsAgreement: Boolean
)
