/*
 * Describes the edit-doctor screen's contract: a State holding only a loading flag, one-shot
 * Effects that navigate with a result, navigate to a screen or report an error, and Events for
 * saving an edited DoctorContactModel or deleting it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import androidx.compose.runtime.Stable
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SosCardEditDoctorContract {

    @Stable
    data class State(override val isLoading: Boolean) : LoadingState<State> {

        override var messageRes: Int? = null
            private set

        /**
         * Drops the messageRes argument, so messageRes stays null. It returns the same instance
         * when isLoading is unchanged, so State(false).copyState(false, x) is the receiver itself.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return if (isLoading == this@State.isLoading) this else State(isLoading)
        }

    }

    @Stable
    sealed class Effect : ViewSideEffect {

        @Stable
        data class NavigateWithSuccess(val result: SosCardEditDoctorFragment.RESULT) : Effect()

        @Stable
        data class Navigate(val screen: Phase2Screen) : Effect()

        @Stable
        data class GeneralError(val error: String) : Effect()
    }

    @Stable
    sealed class Event : ViewEvent {

        data class SaveButtonClicked(val editedModel: DoctorContactModel) : Event()

        @Stable
        object DeleteButtonClicked : Event()
    }
}
