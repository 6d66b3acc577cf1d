/*
 * Defines the events, states and one-off effects of the SOS card doctors screen. Events carry the
 * card model, and edits also carry the doctor's index. State is the base loading state, an error
 * holding a message, or data holding the card model. Each state can copy itself with a new loading
 * flag and returns itself when the flag is unchanged. Effects request navigation or one of three
 * success snackbars.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SosCardDoctorsContract {

    sealed class Event : ViewEvent {
        data class Reload(val usedPullRefresh: Boolean) : Event()
        data class EditModelClicked(val model: SosCardModel, val doctorIndex: Int) : Event()
        data class AddButtonClicked(val model: SosCardModel) : Event()
    }

    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null,
        var isPullRefreshLoading: Boolean = false
    ) : LoadingState<State> {

        data class ErrorState(
            val error: String,
            override val isLoading: Boolean = false,
        ) : State() {
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
            }
        }

        data class DataState(
            val sosCardModel: SosCardModel,
            override val isLoading: Boolean = false,
        ) : State() {

            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
            }

        }

        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // Builds a fresh base State with only isLoading set, so messageRes and
            // isPullRefreshLoading fall back to null and false.
            return if (isLoading == this.isLoading) this else State(isLoading = isLoading)
        }
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        object ShowSuccessAddSnackbar : Effect()
        object ShowSuccessRemoveSnackbar : Effect()
        object ShowSuccessEditSnackbar : Effect()
    }
}
