/*
 * Holds a duration split into whole days and hours.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramDurationModel(
    val days: Int,
    val hours: Int
)
