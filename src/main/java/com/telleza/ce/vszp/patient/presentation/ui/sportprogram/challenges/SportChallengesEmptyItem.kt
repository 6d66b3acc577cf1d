/*
 * Draws the placeholder shown inside a column when a challenge list has nothing to display, and
 * chooses its message by whether a filter is active.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ScreenPlaceholder

internal class SportChallengesEmptyItem(
    private val columnScope: ColumnScope,
    private val isFilterActive: Boolean
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Uses the filter-no-results string when isFilterActive is true, and otherwise the
        // empty-active placeholder string, so filtered-out and truly empty lists read differently.
        columnScope.ScreenPlaceholder(
            text = stringResource(
                id = if (isFilterActive)
                    R.string.sportprogram_challenges_filter_no_results
                else
                    R.string.sportprogram_challenges_placeholder_empty_active
            )
        )
    }
}
