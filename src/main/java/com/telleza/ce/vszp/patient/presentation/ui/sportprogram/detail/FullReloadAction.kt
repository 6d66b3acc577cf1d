/*
 * A no-argument callable that, when invoked, sends the FullReload event through the given
 * callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

internal class FullReloadAction(
    private val onEventSent: (SportChallengeDetailContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventSent(SportChallengeDetailContract.Event.FullReload)
    }

}
