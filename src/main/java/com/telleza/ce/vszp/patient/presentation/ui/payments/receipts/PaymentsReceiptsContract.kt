/*
 * Declares the receipts screen contract: state with a loading flag and optional message resource,
 * a PDF download event for a payer and date range, and file or error effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.receipts

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import java.io.File

internal class PaymentsReceiptsContract {
    internal data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets shared loading logic change both fields while keeping this concrete State type.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State = copy(isLoading = isLoading, messageRes = messageRes)
    }

    internal sealed class Event : ViewEvent {
        data class DownloadPdf(val payerId: Long, val dateFromInMillis: Long, val dateToInMillis: Long) : Event()
    }

    internal sealed class Effect : ViewSideEffect {
        /**
         * The file is nullable, so whatever handles this effect must cope with no file.
         */
        data class PDF(val file: File?, val fileAuthority: String) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }
}
