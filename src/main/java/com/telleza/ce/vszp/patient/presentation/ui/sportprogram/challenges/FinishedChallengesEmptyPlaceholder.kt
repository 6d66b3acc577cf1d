/*
 * Builds a lazy-item composable that draws a ScreenPlaceholder in the outer ColumnScope passed in,
 * not in the item's own scope. The flag picks the message, and stringResource resolves it when the
 * lambda is composed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ScreenPlaceholder

internal fun finishedChallengesEmptyPlaceholder(
    columnScope: ColumnScope,
    isFilterActive: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    columnScope.ScreenPlaceholder(
        stringResource(
            if (isFilterActive) {
                R.string.sportprogram_challenges_filter_no_results
            } else {
                // Used only when isFilterActive is false; the filtered case reuses the text of
                // allChallengesEmptyPlaceholder.
                R.string.sportprogram_challenges_placeholder_empty_finished
            }
        )
    )
}
