/*
 * Removes a clicked chip's item from the filter captured at construction and passes the result to
 * the setter. The filter is fixed when this action is built, so the action must be rebuilt
 * whenever the active filter changes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.SportChallengeFilterItem
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter

internal class RemoveFilterItemAction(
    private val setActiveFilter: (SportChallengesActiveFilter) -> Unit,
    private val activeFilter: SportChallengesActiveFilter
) : (SportChallengeFilterItem) -> Unit {
    override operator fun invoke(it: SportChallengeFilterItem) {
        setActiveFilter(activeFilter.removeActiveItem(it))
    }
}
