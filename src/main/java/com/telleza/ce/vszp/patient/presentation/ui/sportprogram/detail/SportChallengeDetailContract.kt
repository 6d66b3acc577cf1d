/*
 * Defines the state, events and effects for a challenge detail screen: State covers loading,
 * loaded data or failure, Event carries user actions in, and Effect carries one-off navigation,
 * share and snackbar requests out.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SportChallengeDetailContract {
    /**
     * The base class also serves as the plain loading state, defaulting to isLoading true with no
     * message.
     */
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Loaded state, so isLoading defaults to false.
         */
        data class DataState(
            override val isLoading: Boolean = false,
            override val messageRes: Int? = null,
            val data: SportChallengeDetailUiModel
        ) : State() {
            /**
             * Keeps data while updating the flags, e.g. DataState(false, null, d).copyState(true,
             * null) gives a loading DataState still holding d.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State =
                copy(isLoading = isLoading, messageRes = messageRes)
        }

        /**
         * Carries an error text and inherits the base copyState and messageRes.
         */
        data class FailedState(
            val error: String,
            override val isLoading: Boolean = false
        ) : State()

        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            /**
             * Returns the same instance when neither value changes; otherwise builds a plain
             * State, so subclass fields without their own override are not carried over.
             */
            if (isLoading != this.isLoading || messageRes != this.messageRes) {
                return State(isLoading, messageRes)
            }
            return this
        }
    }

    sealed class Event : ViewEvent {
        object FullReload : Event()
        data class OnSubscribeToChallengeClicked(val challenge: SportChallengeDetailUiModel) : Event()

        data class OnShareClicked(val title: String, val sharedText: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val where: Phase2Screen) : Effect()
        /**
         * Field order is text then title, the reverse of OnShareClicked.
         */
        data class Share(val text: String, val title: String) : Effect()
        object SuccessRegistrationSnackbar : Effect()
    }
}
