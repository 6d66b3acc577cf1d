/*
 * Forwards a reload request to the event sink as a FullReload event, passing the caller's flag
 * through as the pull-refresh loading indicator.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

internal class FullReloadAction(
    private val onEventSent: (SportChallengesContract.Event) -> Unit
) : (Boolean) -> Unit {
    override operator fun invoke(showLoader: Boolean) {
        onEventSent(
            SportChallengesContract.Event.FullReload(
                isPullRefreshLoading = showLoader
            )
        )
    }
}
