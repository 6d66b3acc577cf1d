/*
 * Drives the remove-insurance-payer screen. UI events either change the attachment held in state
 * or, on confirmation, call the removal use case with the relationship's identifiers, the chosen
 * termination date and the current attachment. Attachment errors and use-case failures come back
 * as one-off effects, and success emits a navigation effect. The injected relationship state feeds
 * both the initial state and every removal call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.usecase.RemoveInsurancePayerUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class RemovePayerViewModel(
    failureFormatter: FailureFormatter,
    private val insuranceRelationshipState: InsuranceRelationshipState,
    private val removePayerUseCase: RemoveInsurancePayerUseCase,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * The base class calls this to turn a formatted failure message into the error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect {
        return Effect.Error(errorMessage)
    }

    override fun setInitialState(): State = State(
        insuranceRelationshipState = insuranceRelationshipState,
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Confirm -> removeInsurancePayer(event.terminationDateInMillis)
            is Event.AttachmentSelected -> when (val result = event.result) {
                is AttachmentHelper.AttachmentResult.Error -> {
                    // A failed pick leaves state untouched, so any earlier attachment stays in
                    // place.
                    setEffect { Effect.AttachmentError(result) }
                }

                is AttachmentHelper.AttachmentResult.Success -> {
                    // A successful pick replaces any earlier attachment, so at most one is kept.
                    setState { copy(attachment = AttachmentModel(result.file, result.mimeType)) }
                }

                else -> Unit
            }

            Event.RemoveAttachment -> {
                // After this, a confirmation sends a null attachment.
                setState { copy(attachment = null) }
            }
        }
    }

    /**
     * The attachment is read from the view state only when the use-case lambda runs, not when the
     * event arrives.
     */
    private fun removeInsurancePayer(dateToInMillis: Long) {
        executeUseCase(
            useCase = {
                removePayerUseCase.execute(
                    insuranceRelationshipState.vszpId,
                    insuranceRelationshipState.insuranceRelationshipTypeCode,
                    insuranceRelationshipState.dateFrom,
                    dateToInMillis,
                    viewState.value.attachment,
                )
            },
            onSuccess = {
                setEffect {
                    // The success screen's target screen leads back to the payers root.
                    Effect.Navigate(
                        Phase2Screen.SuccessfulActionScreen(
                            SuccessfulActionFragment.Content(
                                titleRes = R.string.common_notification_registered_title,
                                messageRes = R.string.common_claim_registered_description,
                                screen = Phase2Screen.Payers.RootScreen,
                            ),
                            ScreenType.PAYERS_ROOT_SCREEN,
                        ),
                    )
                }
            },
        )
    }

    companion object {
        const val ATTACHMENT_FILE_CAMERA_NAME = "attachment_1.jpg"
    }
}
