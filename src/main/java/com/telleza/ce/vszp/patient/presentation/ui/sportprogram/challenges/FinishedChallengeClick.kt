/*
 * Adapts a two-argument click callback into a no-argument function bound to one
 * ActiveChallengeUiModel, forwarding the same id and status pair that ActiveChallengeClick
 * forwards.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.ActiveChallengeUiModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus

internal class FinishedChallengeClick(
    private val onClick: (Long, SportProgramChallengeStatus) -> Unit,
    private val item: ActiveChallengeUiModel,
) : () -> Unit {
    /**
     * The id and status come from the held item at call time.
     */
    override fun invoke() = onClick(item.id, item.status)
}
