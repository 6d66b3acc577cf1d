/*
 * Pairs a year with nullable vszpId and iban values.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ChooserData(
    val vszpId: Long?,
    val iban: String?,
    val year: Int
)
