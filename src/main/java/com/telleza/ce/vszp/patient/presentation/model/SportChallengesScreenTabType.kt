/*
 * Defines the three challenge screen tabs, each with a title resource and an order number. The
 * companion builds the tab list sorted by orderNumber and treats the first tab in that order as
 * the default. getTitle formats a tab's label with its challenge count inside Compose.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telleza.ce.vszp.patient.presentation.R

enum class SportChallengesScreenTabType : SportChallengesScreenTab {
    ACTIVE {
        override val titleResId: Int
            get() = R.string.sportprogram_challenges_tab_active

        override val orderNumber: Int
            get() = 1
    },
    ALL {
        override val titleResId: Int
            get() = R.string.sportprogram_challenges_tab_all

        override val orderNumber: Int
            get() = 2
    },
    FINISHED {
        override val titleResId: Int
            get() = R.string.sportprogram_challenges_tab_finished

        override val orderNumber: Int
            get() = 3
    };

    /**
     * Builds the localized title, a space and the count in parentheses; a count of 4 gives
     * "<title> (4)".
     */
    @Composable
    fun getTitle(challengesCount: Int) =
        """${stringResource(titleResId)} ($challengesCount)"""

    companion object {

        /**
         * Rebuilt on every access and sorted ascending by orderNumber, giving ACTIVE (1), ALL (2),
         * FINISHED (3).
         */
        val tabs get() =
            values().toMutableList().apply {
                if (size > 1)
                    sortBy { it.orderNumber }
            }

        /**
         * Resolves to ACTIVE, because it has the lowest orderNumber.
         */
        val default get() = tabs.first()
    }
}
