/*
 * Rebuilds the tab-to-list-state map from its saved list form by delegating to toDataMap; it
 * accepts the same element type that LazyStatesSaver returns.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.lazy.LazyListState
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

internal object LazyStatesRestorer :
    (List<LazyListStateMapSaveable>) -> Map<SportChallengesScreenTabType, LazyListState> {
    override operator fun invoke(
        it: List<LazyListStateMapSaveable>
    ): Map<SportChallengesScreenTabType, LazyListState> =
        it.toDataMap()
}
