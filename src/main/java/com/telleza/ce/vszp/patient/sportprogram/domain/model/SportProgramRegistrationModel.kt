/*
 * Holds a chosen nickname with the vop flag for sport-program registration.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramRegistrationModel(
    val nickName: String,
    val vop: Boolean
)
