/*
 * Back action that emits a Navigate effect targeting Phase2Screen.Back through onEffect rather
 * than navigating itself.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class NavigateBackAction(
    private val onEffect: (SportChallengeDetailContract.Effect) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEffect(SportChallengeDetailContract.Effect.Navigate(Phase2Screen.Back))
    }
}
