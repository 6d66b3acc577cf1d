/*
 * Describes the loyalty program registration screen's contract. Effect lists the side effects the
 * screen can ask for, and the single Event carries the form data when the user continues. A plain
 * State stands for the loading phase, and DataState holds the agreement flag and the selected
 * user. Both states build new instances through copyState, which returns the same instance when
 * the loading flag does not change.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class LoyaltyProgramRegistrationContract {

    sealed class Effect : ViewSideEffect {
        data class OpenUrl(val url: String) : Effect()
        object NavigateForSuccess : Effect()
        object ValidationError : Effect()
        data class RegistrationError(val error: String) : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
    }

    sealed class Event : ViewEvent {
        data class ContinueBtnClicked(val data: State.DataState) : Event()
    }

    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * When isLoading already matches, this returns this even if messageRes differs. Otherwise
         * it builds a plain State, so data from any subclass is lost.
         */
        open override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return if (this.isLoading == isLoading) this else State(isLoading, messageRes)
        }

        /**
         * The parent constructor always gets false and null, but isLoading is overridden by the
         * data-class field, so that field is the value reported. messageRes stays null.
         */
        data class DataState(
            var vopAgreedState: MutableState<Boolean> = mutableStateOf(false),
            val selectedUserState: UserState,
            override val isLoading: Boolean = false,
        ) : State(false, null) {

            /**
             * Reads and writes go through vopAgreedState. copy() copies the reference, so copies
             * share the same MutableState.
             */
            var vopAgreed by vopAgreedState

            /**
             * Only isLoading is carried into the copy, and the messageRes argument is ignored.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
            }
        }
    }
}
