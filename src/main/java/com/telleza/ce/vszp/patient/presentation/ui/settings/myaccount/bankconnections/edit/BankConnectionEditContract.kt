/*
 * Declares the screen contract for creating, editing and deleting a bank connection. Every event
 * carries the same EditBankConnectionState payload, the state tracks only loading and an optional
 * message resource, and effects report a failure or which operation succeeded.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState

class BankConnectionEditContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Lets generic LoadingState handling rebuild this state. Arguments are passed by position,
         * so their order must match the constructor.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading, messageRes)
    }

    sealed class Event : ViewEvent {

        data class Create(val data: EditBankConnectionState) : Event()

        data class Edit(val data: EditBankConnectionState) : Event()

        data class Delete(val data: EditBankConnectionState) : Event()

        /**
         * Same payload as Edit, but a distinct type so the handler can route welcome-flow edits
         * separately.
         */
        data class WelcomeEdit(val data: EditBankConnectionState) : Event()

        data class WelcomeCreate(val data: EditBankConnectionState) : Event()
    }

    sealed class Effect : ViewSideEffect {

        data class Error(val error: ErrorHolder) : Effect()

        /**
         * The enum tells the screen which operation finished.
         */
        data class Success(val type: EditBankConnectionEnum) : Effect()
    }
}
