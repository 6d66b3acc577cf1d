/*
 * Holds two flags: whether the section is allowed and whether registration exists.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramRegistrationDetailModel(
    val isSectionAllowed: Boolean,
    val isRegistered: Boolean
)
