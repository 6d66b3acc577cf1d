/*
 * A no-argument click callback that sends a subscribe event with the challenge data, and only logs
 * an error when the state is not a DataState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import timber.log.Timber

internal class JoinChallengeClickAction(
    private val state: SportChallengeDetailContract.State,
    private val onEventSent: (SportChallengeDetailContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The state is captured when the action is built, so this checks that snapshot, not any
        // later state.
        if (state is SportChallengeDetailContract.State.DataState) {
            onEventSent(SportChallengeDetailContract.Event.OnSubscribeToChallengeClicked(state.data))
        } else {
            Timber.e(
                "SportChallengeDetailScreen onJoinChallengeClicked without proper data."
            )
        }
    }
}
