/*
 * Declares the waiting-list main screen's contract: the user events, the content states it can
 * render, one-off effects and a loading state. DataState holds items grouped by year and works out
 * its ordered key list once, when it is built. State.copyState returns the same instance when
 * neither field changes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.presentation.model.WaitingListItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import java.time.LocalDate

class WaitingListMainContract {
    sealed class Event : ViewEvent {
        object FullReload : Event()
        data class ItemClicked(val item: WaitingListItemUiModel) : Event()
        object MoreIconClick : Event()
        object RightsAndObligationsClick : Event()
    }

    sealed class ContentState : ViewState {
        data class DataState(val data: Map<Int, List<WaitingListItemUiModel>>) : ContentState() {
            /**
             * Worked out at construction from the date at that moment; because it is declared in
             * the body, it is left out of the data class's equals, hashCode and copy.
             */
            val keys = calculateKeys()

            // Data years plus the current and previous year, newest first
            private fun calculateKeys(): List<Int> {
                // An empty map gives no keys at all, not even the current or previous year.
                if (data.isEmpty()) return listOf()

                val currentDate = LocalDate.now().year
                // For example, keys 2021 and 2023 in 2024 gain only 2024, giving 2024, 2023, 2021;
                // the contains checks keep each year to one entry.
                val keys = MutableList(data.keys.size) { i ->
                    data.keys.elementAt(i)
                }
                if(!keys.contains(currentDate - 1)) {
                    keys += currentDate -1
                }
                if(!keys.contains(currentDate)) {
                    keys += currentDate
                }

                return keys.sortedDescending()
            }

        }
        object PlaceholderState : ContentState()
        data class FailedState(val error: String) : ContentState()
        object EmptyState : ContentState()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        object OpenPicker : Effect()
        object RightsAndObligationsClick : Effect()
    }

    data class State(
        override val isLoading: Boolean,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // For example, State(false, null) asked for (false, null) returns itself, while (true,
            // null) gives a new State.
            return if (this.isLoading == isLoading && this.messageRes == messageRes) {
                this //dont change anything if just states are in sync (in fact, isLoading in next state has same value from previous state)
            } else {
                State(isLoading, messageRes)
            }
        }
    }
}
