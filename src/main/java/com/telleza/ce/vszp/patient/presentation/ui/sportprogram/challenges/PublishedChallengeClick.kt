/*
 * Adapts a two-argument click callback into a no-argument function bound to one ChallengeUiModel
 * rather than an active-challenge model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.ChallengeUiModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus

internal class PublishedChallengeClick(
    private val onClick: (Long, SportProgramChallengeStatus) -> Unit,
    private val item: ChallengeUiModel,
) : () -> Unit {
    /**
     * Reads id and status from the held item each time it is invoked.
     */
    override fun invoke() = onClick(item.id, item.status)
}
