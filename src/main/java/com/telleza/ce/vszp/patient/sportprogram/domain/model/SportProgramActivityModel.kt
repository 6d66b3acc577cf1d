/*
 * Holds one date's calories, steps and distance, each of which may be missing.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramActivityModel(
    val calories: Double?,
    val steps: Double?,
    val distance: Double?,
    val date: String
)
