/*
 * Turns the wrong-data report screen's events into state changes and effects, keeping at most one
 * picked attachment in state. SendReport passes the typed location and text to
 * ReportWrongDataUseCase, plus the attachment state holds at that moment. Through executeUseCase,
 * a successful send navigates back, and getErrorSideEffect maps any error to the same back
 * navigation after logging it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report

import android.util.Log
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.ReportWrongDataUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataContract.State
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ReportWrongDataViewModel(
    val reportWrongDataUseCase: ReportWrongDataUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SendReport -> {
                sendReport(
                    nameAndAddress = event.nameAndAddress,
                    text = event.text
                )
            }
            // After clearing to null, a later SendReport goes out with no attachment.
            Event.RemoveAttachment -> setState { copy(emailAttachment = null) }
            is Event.AddAttachment -> {
                when (event.result) {
                    is AttachmentHelper.AttachmentResult.Error -> {
                        // A failed pick only emits a one-off effect and leaves any earlier
                        // attachment in state untouched.
                        setEffect { Effect.AttachmentError(event.result) }
                    }
                    is AttachmentHelper.AttachmentResult.Success -> {
                        // This replaces rather than appends, so picking a second file drops the
                        // first.
                        setState {
                            copy(
                                emailAttachment = AttachmentModel(
                                    file = event.result.file,
                                    mimeType = event.result.mimeType
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun sendReport(nameAndAddress: String, text: String) {
        // The attachment is read from viewState when the use-case lambda runs, not when the event
        // was created, so it must be added before sending.
        executeUseCase(
            useCase = {
                reportWrongDataUseCase.execute(
                    input = ReportWrongDataUseCase.Input(
                        location = nameAndAddress,
                        text = text,
                        attachment = viewState.value.emailAttachment
                    )
                )
            },
            onSuccess = {
                setEffect { Effect.Navigate(Screen.Back) }
            }
        )
    }

    /**
     * Error and success end the same way, with the screen closing; the message only reaches the
     * log under the ReportWrong tag.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect {
        Log.e("ReportError", errorMessage)
        return Effect.Navigate(Screen.Back)
    }
}
