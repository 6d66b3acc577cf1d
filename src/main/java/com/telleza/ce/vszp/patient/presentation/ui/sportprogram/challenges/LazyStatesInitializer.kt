/*
 * Supplies the initial tab-to-list-state map as a fresh empty map on each call, so no tab starts
 * with a stored scroll state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.lazy.LazyListState
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

internal object LazyStatesInitializer : () -> Map<SportChallengesScreenTabType, LazyListState> {
    override operator fun invoke(): Map<SportChallengesScreenTabType, LazyListState> =
        mutableMapOf()
}
