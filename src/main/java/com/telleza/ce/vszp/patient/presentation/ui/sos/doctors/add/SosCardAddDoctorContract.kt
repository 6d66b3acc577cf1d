/*
 * Holds the screen contract for adding an SOS-card doctor contact: the state, incoming events and
 * outgoing side effects. State carries the loading flag and an optional message resource through
 * LoadingState, and DataState adds the doctor list. The ImportFromContacts and SaveButtonClicked
 * events go in; effects such as OpenContacts, ContactImported, NavigateWithSuccess, Navigate and
 * GeneralError come back out.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SosCardAddDoctorContract {
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        data class DataState(
            val doctors: List<DoctorContactModel>?,
            override val isLoading: Boolean = false
        ) : State() {
            /**
             * Returns the same instance when the loading flag is unchanged; otherwise it copies
             * and keeps the doctors. The messageRes argument is not stored here.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State =
                if (isLoading == this.isLoading) this else copy(doctors = doctors, isLoading = isLoading)
        }

        /**
         * The base state builds a plain State with only the new loading flag, so the messageRes
         * argument is dropped and the message goes back to null.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return if (isLoading == this.isLoading) this else State(isLoading = isLoading)
        }
    }

    sealed class Event : ViewEvent {
        object ImportFromContacts : Event()
        data class SaveButtonClicked(val model: DoctorContactModel) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class ContactImported(val contact: SosCardEditContactUiModel) : Effect()
        object OpenContacts : Effect()
        object NavigateWithSuccess : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class GeneralError(val error: String) : Effect()
    }
}
