/*
 * Converts the tab-to-list-state map into a list of LazyListStateMapSaveable by delegating to
 * toParcelable. LazyStatesRestorer reads that list back, and the (SaverScope, value) parameter
 * shape matches the save function form used by Compose's Saver.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

internal object LazyStatesSaver :
    (SaverScope, Map<SportChallengesScreenTabType, LazyListState>) -> List<LazyListStateMapSaveable> {
    override operator fun invoke(
        listSaver: SaverScope,
        it: Map<SportChallengesScreenTabType, LazyListState>
    ): List<LazyListStateMapSaveable> =
        it.toParcelable()
}
