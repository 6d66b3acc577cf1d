/*
 * Defines the covid pass detail screen's contract: a loading state with an optional message
 * resource, a single DownloadPdf event, and effects for an error or a PDF file paired with an
 * authority string.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import java.io.File

object CovidPassDetailContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {

        object DownloadPdf : Event()

    }

    sealed class Effect : ViewSideEffect {

        data class Error(val error: ErrorHolder) : Effect()
        /**
         * The file is nullable, so whoever consumes this effect must handle a missing PDF.
         */
        data class PDF(val file: File?, val fileAuthority: String) : Effect()

    }
}
