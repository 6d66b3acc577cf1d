package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

// Negates the offset when the previous tab is ordered at or after the active one.
internal class UndoFirstSortKey(
    private val undoActiveTab: MutableState<SportChallengesScreenTabType>,
    private val activeTab: MutableState<SportChallengesScreenTabType>
) : (Int) -> Int {
    /**
     * Example: previous tab order 2, active order 1, value 5 gives -5; previous 0, active 1 gives
     * 5.
     */
    override operator fun invoke(value: Int): Int =
        if (undoActiveTab.value.orderNumber >= activeTab.value.orderNumber)
            -value
        else
            value
}
