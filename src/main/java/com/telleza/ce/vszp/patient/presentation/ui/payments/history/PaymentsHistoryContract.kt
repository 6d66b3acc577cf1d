/*
 * Declares the screen contract for payment history: one event asks for a PDF for a payer over a
 * date range in milliseconds. The state holds only a loading flag and an optional message
 * resource. Effects report either an error or a resulting file with its authority string.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.history

import androidx.annotation.StringRes

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

import java.io.File

class PaymentsHistoryContract {

    sealed class Event : ViewEvent {
        data class DownloadPdf(
            val payerId: Long,
            val dateFromInMillis: Long,
            val dateToInMillis: Long,
        ) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Lets code typed against LoadingState set the loading flag and message without knowing
         * State's concrete type, returning a new instance through copy.
         */
        override fun copyState(
            isLoading: Boolean,
            @StringRes messageRes: Int?,
        ) = copy(
            isLoading = isLoading,
            messageRes = messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class PDF(val file : File?, val fileAuthority : String) : Effect()
    }
}
