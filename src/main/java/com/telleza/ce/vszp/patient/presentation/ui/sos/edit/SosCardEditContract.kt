/*
 * Defines the MVI contract for editing an SOS card: a State hierarchy the screen renders, one-shot
 * Effects it reacts to, and Events it sends back. A bare State defaults to isLoading true and
 * stands for loading before data exists. DataState carries the user, the editable card model and
 * the blood type choices. ErrorState carries an error text. Each state's copyState changes only
 * the loading flag and keeps its own fields.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SosCardEditContract {
    /**
     * UI
     * MVI - Model - View - Intent
     */
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * isLoading defaults to false here, unlike the base State's true, so a newly built
         * DataState renders as loaded.
         */
        data class DataState(
            val user: UserModel,
            val model: SosCardEditUiModel,
            val bloodTypeItems: List<String>,
            override val isLoading: Boolean = false
        ) : State() {
            override fun copyState(
                isLoading: Boolean,
                messageRes: Int?
            ): State {
                // Returns the same instance when the flag is unchanged: copyState(false, x) on a
                // non-loading DataState yields this, and x is not kept.
                return if (isLoading != this.isLoading) {
                    copy(isLoading = isLoading)
                } else {
                    this
                }
            }
        }

        data class ErrorState(
            val error: String,
            override val isLoading: Boolean = false
        ) : State() {
            override fun copyState(
                isLoading: Boolean,
                messageRes: Int?
            ): State {
                return if (isLoading != this.isLoading) {
                    copy(isLoading = isLoading)
                } else {
                    this
                }
            }
        }

        /**
         * On a loading change this builds a bare State with messageRes null, so subclasses
         * override it to keep their data.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            if (isLoading != this.isLoading) {
                return State(isLoading, null)
            }
            return this
        }
    }

    /**
     * SINGLE USE UI EFFECTS
     */
    sealed class Effect : ViewSideEffect {
        object ShowDialog : Effect()
        object DialogAgreed : Effect()
        object SaveSucceeded : Effect()
        object PhoneInvalid : Effect()
        object OpenContacts : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class ContactImported(val contact: SosCardEditContactUiModel) : Effect()
        data class GeneralError(val error: String) : Effect()
    }

    /**
     * INTENT. Describe user actions
     */
    sealed class Event : ViewEvent {
        data class Save(val model: SosCardEditUiModel) : Event()
        object OnContinue : Event()
        object ImportFromContacts : Event()
    }
}
