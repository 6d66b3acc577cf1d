/*
 * Turns a detail click, given as a challenge id and status, into an OnDetailClicked contract event
 * and hands it to the screen's event sink.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus

internal class DetailClickAction(
    private val onEventSent: (SportChallengesContract.Event) -> Unit
) : (Long, SportProgramChallengeStatus) -> Unit {
    override operator fun invoke(id: Long, status: SportProgramChallengeStatus) {
        onEventSent(
            SportChallengesContract.Event.OnDetailClicked(
                id = id,
                status = status
            )
        )
    }
}
