/*
 * Drives the screen for reporting an incorrect insurance payer period. It starts from the supplied
 * relationships, and events store the chosen relationship and an optional attachment in state. On
 * confirmation it submits these with the entered text through the use case. Attachment failures
 * become effects, and success navigates to a confirmation screen. Selection and attachment must be
 * set before Confirm, because submission reads them from the current state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.usecase.ReportIncorrectInsurancePayerPeriodUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ReportInsurancePeriodViewModel(
        failureFormatter: FailureFormatter,
        private val insuranceRelationships: List<InsuranceRelationshipState>,
        private val reportIncorrectInsurancePayerPeriodUseCase: ReportIncorrectInsurancePayerPeriodUseCase
) : BaseErrorViewModel<ReportInsurancePeriodContract.Event, ReportInsurancePeriodContract.State, ReportInsurancePeriodContract.Effect>(
        failureFormatter
) {

    companion object {
        const val ATTACHMENT_FILE_CAMERA_NAME = "attachment_1.jpg"
    }

    /**
     * Error messages passed here are wrapped as Error effects for the view.
     */
    override fun getErrorSideEffect(errorMessage: String): ReportInsurancePeriodContract.Effect {
        return ReportInsurancePeriodContract.Effect.Error(errorMessage)
    }

    /**
     * Only the relationships are given; selection and attachment keep the State defaults until
     * events change them.
     */
    override fun setInitialState(): ReportInsurancePeriodContract.State = ReportInsurancePeriodContract.State(
            insuranceRelationships = insuranceRelationships
    )

    override fun handleEvents(event: ReportInsurancePeriodContract.Event) {
        when (event) {
            is ReportInsurancePeriodContract.Event.AttachmentSelected -> {
                // An Error result goes out unchanged as an effect and leaves state alone. A
                // Success replaces any earlier attachment, so at most one is kept.
                when (event.result) {
                    is AttachmentHelper.AttachmentResult.Error -> setEffect {
                        ReportInsurancePeriodContract.Effect.AttachmentError(event.result)
                    }
                    is AttachmentHelper.AttachmentResult.Success -> setState {
                        copy(attachment = AttachmentModel(event.result.file, event.result.mimeType))
                    }
                }
            }
            is ReportInsurancePeriodContract.Event.Confirm -> reportInsurancePeriod(event.text)
            // After removal a later Confirm submits a null attachment.
            ReportInsurancePeriodContract.Event.RemoveAttachment -> {
                setState {
                    copy(attachment = null)
                }
            }
            is ReportInsurancePeriodContract.Event.SelectInsuranceRelationship -> {
                // A new selection overwrites the previous one.
                setState { copy(selectedRelationship = event.relationship) }
            }
        }
    }

    /**
     * Nothing is checked here; a missing selection reaches the use case as null through the safe
     * call.
     */
    private fun reportInsurancePeriod(text: String) {
        executeUseCase(
            useCase = {
                reportIncorrectInsurancePayerPeriodUseCase.execute(viewState.value.selectedRelationship?.toModel(), text, viewState.value.attachment)
            },
            onSuccess = {
                setEffect {
                    // The confirmation content carries the claim-registered texts and points
                    // onward to the payers root screen.
                    ReportInsurancePeriodContract.Effect.Navigate(
                        Phase2Screen.SuccessfulActionScreen(
                            SuccessfulActionFragment.Content(
                                titleRes = R.string.common_claim_registered_title,
                                messageRes = R.string.common_claim_registered_description,
                                screen = Phase2Screen.Payers.RootScreen
                            ), ScreenType.PAYERS_ROOT_SCREEN
                        )
                    )
                }
            }
        )
    }
}
