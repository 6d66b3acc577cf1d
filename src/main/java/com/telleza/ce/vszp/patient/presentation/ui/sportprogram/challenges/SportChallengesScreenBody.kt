/*
 * Builds the challenges content for a column by passing the state to
 * SportChallengesScreenAnyContent along with callbacks made from the action classes. A filter chip
 * click computes a new filter and passes it to setActiveFilter, while reload requests and detail
 * clicks become contract events sent through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

internal class SportChallengesScreenBody(
    private val activeFilter: SportChallengesActiveFilter,
    private val state: SportChallengesContract.State,
    private val setActiveFilter: (SportChallengesActiveFilter) -> Unit,
    private val onEventSent: (SportChallengesContract.Event) -> Unit,
    private val defaultSelectedTab: SportChallengesScreenTabType
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // activeFilter is read twice here, once for the chip list and once inside the remove
        // action, so the chips and the removal both work from the same filter snapshot.
        SportChallengesScreenAnyContent(
            state = state,
            activeFilterItems = activeFilter.asActiveItemsList(),
            onFilterItemClicked = RemoveFilterItemAction(
                setActiveFilter = setActiveFilter,
                activeFilter = activeFilter
            ),
            onFullReloadClicked = FullReloadAction(onEventSent),
            onItemClick = DetailClickAction(onEventSent),
            defaultSelectedTab = defaultSelectedTab
        )
    }
}
