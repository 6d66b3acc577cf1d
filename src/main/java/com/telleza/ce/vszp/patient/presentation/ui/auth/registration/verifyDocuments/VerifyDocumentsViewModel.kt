/*
 * Collects an ID card attachment and a court-decision attachment, sends both with the
 * identification number to the entrusted-person registration use case, and then navigates to a
 * success screen. Events arrive through handleEvents and change the immutable State by copying it.
 * A successful attachment result fills the slot for its type, and an error result becomes an
 * AttachmentError effect. Removing an attachment deletes the stored model and clears its slot.
 * After a successful registration, both models are deleted and cleared, and a Navigate effect
 * carries nextScreen onward.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.usecase.RegisterEntrustedPersonUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

/**
 * identificationNumber is sent with the registration request, and nextScreen is placed inside the
 * success screen's content.
 */
class VerifyDocumentsViewModel(
    private val identificationNumber: String,
    private val nextScreen: Screen,
    private val registerEntrustedPersonUseCase: RegisterEntrustedPersonUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<VerifyDocumentsContract.Event, VerifyDocumentsContract.State,
        VerifyDocumentsContract.Effect>(failureFormatter) {

    override fun setInitialState(): VerifyDocumentsContract.State = VerifyDocumentsContract.State()

    override fun handleEvents(event: VerifyDocumentsContract.Event) {
        when (event) {
            is VerifyDocumentsContract.Event.AddAttachment -> {
                // An error result leaves state untouched and only emits a one-off effect. A
                // success result replaces whatever attachment of that type is held.
                when (event.result) {
                    is AttachmentHelper.AttachmentResult.Error -> {
                        setEffect { VerifyDocumentsContract.Effect.AttachmentError(event.result) }
                    }
                    is AttachmentHelper.AttachmentResult.Success -> {
                        // Attachment types other than ID_CARD and COURT_DOCUMENTS fall into the
                        // empty else branch and change nothing.
                        when (event.attachmentType) {
                            VerifyDocumentsFragment.AttachmentType.ID_CARD -> {
                                setState {
                                    copy(
                                        idCardAttachment =
                                        AttachmentModel(event.result.file, event.result.mimeType)
                                    )
                                }
                            }
                            VerifyDocumentsFragment.AttachmentType.COURT_DOCUMENTS -> {
                                setState {
                                    copy(
                                        courtDecisionAttachment =
                                        AttachmentModel(event.result.file, event.result.mimeType)
                                    )
                                }
                            }
                            else -> {
                                //use cases for more attachment types should be handled here
                            }
                        }
                    }
                }
            }
            is VerifyDocumentsContract.Event.RemoveAttachment -> {
                when (event.attachmentType) {
                    VerifyDocumentsFragment.AttachmentType.ID_CARD -> {
                        // The model is read from the current state and deleted before its slot is
                        // set to null. If the slot is already empty, nothing is deleted and it is
                        // set to null again.
                        viewState.value.idCardAttachment?.delete()
                        setState { copy(idCardAttachment = null) }
                    }
                    VerifyDocumentsFragment.AttachmentType.COURT_DOCUMENTS -> {
                        viewState.value.courtDecisionAttachment?.delete()
                        setState { copy(courtDecisionAttachment = null) }
                    }
                    else -> {
                        //use cases for more attachment types should be handled here
                    }
                }
            }
            VerifyDocumentsContract.Event.Register -> register()
        }
    }

    /**
     * Wraps the message in an ErrorHolder inside an Error effect for the base class to emit.
     */
    override fun getErrorSideEffect(errorMessage: String): VerifyDocumentsContract.Effect {
        return VerifyDocumentsContract.Effect.Error(ErrorHolder(errorMessage))
    }

    private fun register() {
        // Both attachments must exist before Register is sent. If either is missing, an
        // IllegalStateException is thrown here and the use case never runs.
        val idCardFile = viewState.value.idCardAttachment
            ?: throw IllegalStateException("Id card file has to be defined")
        val courtDocuments = viewState.value.courtDecisionAttachment
            ?: throw IllegalStateException("Court documents file has to be defined")
        // Only success is handled here. On failure, both attachments stay in state, so the user
        // can try Register again without re-adding them.
        executeUseCase(
            { registerEntrustedPersonUseCase.execute(
                RegisterEntrustedPersonUseCase.Input(
                    identificationNumber,
                    idCardFile,
                    courtDocuments
                )
            ) },
            onSuccess = {
                viewState.value.courtDecisionAttachment?.delete()
                viewState.value.idCardAttachment?.delete()
                setState {
                    // The slots are cleared after deletion, so a later onCleared or
                    // RemoveAttachment finds null and does not delete them twice.
                    copy(idCardAttachment = null, courtDecisionAttachment = null)
                }
                setEffect {
                    // The success screen receives a title resource, an explanation resource and
                    // nextScreen.
                    VerifyDocumentsContract.Effect.Navigate(
                        Screen.SuccessfulAction(
                            SuccessfulActionFragment.Content(
                                R
                                    .string.other_person_registration_success_title,
                                R
                                    .string.other_person_registration_success_explanation,
                                nextScreen
                            )
                        )
                    )
                }
            }
        )
    }

    override fun onCleared() {
        // Deletes any attachments still held when the view model is destroyed, such as when the
        // user leaves without registering. After a successful registration, both slots are already
        // null and this does nothing.
        viewState.value.courtDecisionAttachment?.delete()
        viewState.value.idCardAttachment?.delete()
    }
}
