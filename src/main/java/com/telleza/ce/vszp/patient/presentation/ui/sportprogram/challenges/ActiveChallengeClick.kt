/*
 * Adapts a two-argument click callback into a no-argument function bound to one
 * ActiveChallengeUiModel.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.ActiveChallengeUiModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus

internal class ActiveChallengeClick(
    private val onClick: (Long, SportProgramChallengeStatus) -> Unit,
    private val item: ActiveChallengeUiModel,
) : () -> Unit {
    /**
     * Reads id and status from the held item each time it is invoked, not when the object is
     * constructed.
     */
    override fun invoke() = onClick(item.id, item.status)
}
