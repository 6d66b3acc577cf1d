/*
 * Defines the state, user events and one-shot effects that pass between the loyalty program detail
 * screen and its logic. Plain State holds only a loading flag, while DataState also holds the
 * item's UI model. In both, copyState returns the same instance when the flag is unchanged. Events
 * cover activation taps and forwarding analytics events, and effects cover errors, navigation,
 * opening a URL and a success snackbar.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class LoyaltyProgramDetailContract {
    open class State(override val isLoading: Boolean = false) : LoadingState<State> {
        override val messageRes: Int? = null
        /**
         * messageRes is ignored here, so only the loading flag can change; for example,
         * copyState(true, null) on State(false) returns a new State(true).
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            if (isLoading == this.isLoading) this else State(isLoading)

        data class DataState(val uiModel: LoyaltyProgramItemUiModel, override val isLoading: Boolean = false) :
            State() {
            // Uses copy so the loaded uiModel is kept when loading toggles, instead of falling
            // back to the plain State.
            override fun copyState(isLoading: Boolean, messageRes: Int?): State =
                if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
        }
    }

    sealed class Event : ViewEvent {
        object ActivateClicked : Event()
        data class FirebaseRegisterEvent(val firebaseEvent: FirebaseEvent) : Event()
    }


    sealed class Effect : ViewSideEffect {
        data class Error(val message: String) : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class OpenUrl(val url: String) : Effect()
        object SuccessRegistrationSnackbar : Effect()
    }
}
