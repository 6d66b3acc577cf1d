/*
 * Downloads a payment history PDF for a payer and date range, then hands the file to the screen as
 * a one-off effect. handleEvents sends each DownloadPdf event to a private method. That method
 * runs the use case through the base class's executeUseCase. On success it emits a PDF effect
 * carrying the file and the file authority from ConstantProvider.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.history

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentHistoryFileUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract.State

class PaymentsHistoryViewModel(
    private val downloadPaymentHistoryFileUseCase: DownloadPaymentHistoryFileUseCase,
    val constantProvider: ConstantProvider,
    failureFormatter: FailureFormatter
) :
    BaseErrorViewModel<Event, State, Effect>(
        failureFormatter
    ) {

    /**
     * The base class calls this with an error message, and it wraps the message in an ErrorHolder
     * so the screen receives it as an Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.DownloadPdf -> {
                with(event) { donwloadPaymentHistoryPdf(payerId, dateFromInMillis, dateToInMillis) }
            }
        }
    }

    /**
     * The result reaches the screen only as an effect; this method changes no state.
     */
    private fun donwloadPaymentHistoryPdf(payerId: Long, dateFromInMillis: Long, dateToInMillis: Long) = executeUseCase(
        useCase = { downloadPaymentHistoryFileUseCase.execute(payerId, dateFromInMillis, dateToInMillis) },
        onSuccess = { setEffect { Effect.PDF(it, constantProvider.fileAuthority) } }
    )
}
