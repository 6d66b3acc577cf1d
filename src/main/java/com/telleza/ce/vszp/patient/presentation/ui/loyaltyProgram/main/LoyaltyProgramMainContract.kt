/*
 * Defines the loyalty program screen's contract: a loading state that becomes either a data state
 * with items or a failed state, plus the events sent into the screen and the one-off effects sent
 * back out. copyState keeps the subtype when the loading flag changes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class LoyaltyProgramMainContract {

    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?
        ): State {
            // A data state keeps its items and takes only the new flag, ignoring messageRes; a
            // failed state is returned unchanged; a plain State takes both values.
            return when (this) {
                is DataState -> {
                    this.copy(isLoading = isLoading)
                }
                is FailedState -> {
                    this
                }
                else -> {
                    State(isLoading, messageRes)
                }
            }
        }

        /**
         * isLoading is overridden here so copy can set it to true while the items stay.
         */
        data class DataState(
            val items: List<LoyaltyProgramItemUiModel>,
            override val isLoading: Boolean = false
        ) : State(false)

        data class FailedState(
            val error: String
        ) : State(false) {
            // A failed state never reports loading
            override val isLoading: Boolean = false
        }
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        object ShowNoAccessDialog: Effect()
        data class ShowUnregistreredDialog(val oldSelectedUser: UserModel?) : Effect()
    }

    sealed class Event : ViewEvent {
        object ReloadScreen : Event()
        data class ChangeUser(val userVszpId: Long?) : Event()
        data class DetailClick(val item: LoyaltyProgramItemUiModel) : Event()
    }
}
