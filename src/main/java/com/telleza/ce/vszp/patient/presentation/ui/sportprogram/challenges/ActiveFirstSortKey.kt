package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

// Negates the offset when the previous tab is ordered at or before the active one.
internal class ActiveFirstSortKey(
    private val undoActiveTab: MutableState<SportChallengesScreenTabType>,
    private val activeTab: MutableState<SportChallengesScreenTabType>
) : (Int) -> Int {
    /**
     * Ties negate here and in UndoFirstSortKey, so equal order numbers make both keys return
     * -value.
     */
    override operator fun invoke(value: Int): Int =
        if (undoActiveTab.value.orderNumber <= activeTab.value.orderNumber)
            -value
        else
            value
}
