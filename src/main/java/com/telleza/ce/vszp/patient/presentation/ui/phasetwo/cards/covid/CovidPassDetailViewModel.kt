/*
 * Drives the COVID pass detail screen's PDF download. A DownloadPdf event runs the download use
 * case for the current certificateId through the base class's executeUseCase, and its outcome
 * becomes a one-off effect. Success gives a PDF effect carrying the result and the file authority
 * from ConstantProvider. Failure gives an Error effect whose message depends on the kind of
 * failure.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.vszp.patient.domain.usecase.CovidPassPdfDownloadUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailContract.State

class CovidPassDetailViewModel(
    private val covidPassPdfDownloadUseCase: CovidPassPdfDownloadUseCase,
    private val constantProvider: ConstantProvider,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Stays empty until the fragment assigns it; downloadPdf reads it when the use case runs, not
     * at construction.
     */
    var certificateId = ""

    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            Event.DownloadPdf -> downloadPdf()
        }
    }

    private fun downloadPdf() {
        executeUseCase(
            useCase = { covidPassPdfDownloadUseCase.execute(certificateId) },
            onFailure = { failure ->
                val failureMessage = (failure as? Result.Failure.RemoteFailure.ConnectionFailure)
                    ?.let { failureFormatter.format(R.string.covid_screen_offline_error_pdf) }
                    ?: failureFormatter.format(failure)

                setEffect { Effect.Error(ErrorHolder(failureMessage)) }
            },
            onSuccess = {
                setEffect { Effect.PDF(it, constantProvider.fileAuthority) }
            }
        )
    }
}
