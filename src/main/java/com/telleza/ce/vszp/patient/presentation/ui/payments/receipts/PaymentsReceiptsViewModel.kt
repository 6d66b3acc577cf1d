/*
 * Turns DownloadPdf events into a receipts file download and reports the outcome as one-shot
 * effects rather than state. handleEvents dispatches each event to the private download method,
 * which runs the use case through executeUseCase. On success it emits a PDF effect; a failure
 * message becomes an Error effect through getErrorSideEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.receipts

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentReceiptsFileUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract

class PaymentsReceiptsViewModel(
    private val downloadPaymentReceiptsFileUseCase: DownloadPaymentReceiptsFileUseCase,
    val constantProvider: ConstantProvider,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<PaymentsHistoryContract.Event, PaymentsHistoryContract.State,
        PaymentsHistoryContract.Effect>(failureFormatter) {

    /**
     * The screen starts from a default State, and nothing in this class changes it later.
     */
    override fun setInitialState(): PaymentsHistoryContract.State {
        return PaymentsHistoryContract.State()
    }

    override fun handleEvents(event: PaymentsHistoryContract.Event) {
        when (event) {
            is PaymentsHistoryContract.Event.DownloadPdf -> {
                donwloadPaymentHistoryPdf(
                    payerId = event.payerId,
                    dateFromInMillis = event.dateFromInMillis,
                    dateToInMillis = event.dateToInMillis
                )
            }
        }
    }

    /**
     * The payer id and both millisecond bounds go to the use case unchanged, so any range checking
     * is left to the use case.
     */
    private fun donwloadPaymentHistoryPdf(payerId: Long, dateFromInMillis: Long, dateToInMillis: Long) {
        executeUseCase(
            useCase = { downloadPaymentReceiptsFileUseCase.execute(payerId, dateFromInMillis, dateToInMillis) },
            onSuccess = {
                setEffect {
                    // The use case result travels with the configured file authority so the screen
                    // has both in one effect.
                    PaymentsHistoryContract.Effect.PDF(it, constantProvider.fileAuthority)
                }
            }
        )
    }

    /**
     * Wraps the message in an ErrorHolder so errors reach the screen through the same effect flow
     * as PDF results.
     */
    override fun getErrorSideEffect(errorMessage: String): PaymentsHistoryContract.Effect =
        PaymentsHistoryContract.Effect.Error(ErrorHolder(errorMessage))

}
