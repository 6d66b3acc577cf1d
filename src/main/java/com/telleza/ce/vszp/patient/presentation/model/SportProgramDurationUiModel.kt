/*
 * Holds a duration as separate day and hour counts for the UI and converts it to the domain
 * duration model.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel

data class SportProgramDurationUiModel(
    val days: Int,
    val hours: Int
) {
    /**
     * Passes days then hours by position, so this order must match the domain constructor's
     * parameter order.
     */
    fun toModel(): SportProgramDurationModel = SportProgramDurationModel(
        days,
        hours
    )
}
