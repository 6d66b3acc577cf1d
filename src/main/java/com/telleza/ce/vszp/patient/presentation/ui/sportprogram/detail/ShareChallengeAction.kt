/*
 * Share click action. It sends an OnShareClicked event with the challenge title and with share
 * text built by prepareTextToShare from the data and the context resources.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.Context

internal class ShareChallengeAction(
    private val onEventSent: (SportChallengeDetailContract.Event) -> Unit,
    private val state: SportChallengeDetailContract.State,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Precondition: state must be a DataState. Any other state throws ClassCastException when
        // the action runs.
        val data = (state as SportChallengeDetailContract.State.DataState).data
        onEventSent(
            SportChallengeDetailContract.Event.OnShareClicked(
                data.title,
                prepareTextToShare(data, context.resources),
            )
        )
    }
}
