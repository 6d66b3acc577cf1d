/*
 * Drives the screen for reporting a new insurance payer. On creation it loads the insurance
 * relationship options and preselects the first one. After that it reacts to UI events either by
 * writing a new copy of the state or by emitting a one-off effect. The attachment and the chosen
 * option stay in state until a Confirm event, which sends them with the entered dates through the
 * notify use case. A successful notification navigates to a confirmation screen, and a failed load
 * becomes an error effect that Restart can recover from.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceRelationshipEnumeratorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.NotifyAboutNewInsurancePayerUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class NewPayerViewModel(
    failureFormatter: FailureFormatter,
    private val loadInsuranceRelationshipEnumeratorUseCase: LoadInsuranceRelationshipEnumeratorUseCase,
    private val notifyAboutNewInsurancePayerUseCase: NotifyAboutNewInsurancePayerUseCase
) : BaseErrorViewModel<NewPayerContract.Event, NewPayerContract.State, NewPayerContract.Effect>(failureFormatter) {

    /**
     * Loading starts as soon as the view model is built, so the options may arrive before the
     * first event.
     */
    init {
        loadEnumerator()
    }

    /**
     * The base class uses this to turn a formatted failure into this screen's effect, and
     * loadEnumerator calls it directly as well.
     */
    override fun getErrorSideEffect(errorMessage: String): NewPayerContract.Effect {
        return NewPayerContract.Effect.Error(errorMessage)
    }

    override fun setInitialState(): NewPayerContract.State {
        return NewPayerContract.State()
    }

    override fun handleEvents(event: NewPayerContract.Event) {
        when (event) {
            is NewPayerContract.Event.AttachmentSelected -> {
                handleAttachment(event.result)
            }
            is NewPayerContract.Event.Confirm -> {
                reportInsurancePeriod(event.dateFromInMillis, event.dateToInMillis)
            }
            // Once the attachment is cleared, a later Confirm sends null as the attachment.
            NewPayerContract.Event.RemoveAttachment -> {
                setState { copy(attachment = null) }
            }
            is NewPayerContract.Event.SelectEnumerator -> {
                setState { copy(selectedEnumerator = event.model) }
            }
            // Runs the same load again, which is how the screen can recover after a failed load
            // left no options.
            NewPayerContract.Event.Restart -> {
                loadEnumerator()
            }
        }
    }

    private fun loadEnumerator() {
        executeUseCase(
            useCase = {
                loadInsuranceRelationshipEnumeratorUseCase.execute()
            },
            onFailure = { failure ->
                setState { copy(enumeratorModelList = null, selectedEnumerator = null) }

                val message = failureFormatter.format(failure)
                setEffect { getErrorSideEffect(message) }
            },
            onSuccess = { enumerators ->
                setState {
                    copy(
                        enumeratorModelList = enumerators,
                        selectedEnumerator = enumerators.getOrNull(0)
                    )
                }
            }
        )
    }

    private fun handleAttachment(result: AttachmentHelper.AttachmentResult) {
        when (result) {
            is AttachmentHelper.AttachmentResult.Error -> {
                // An error leaves any previously attached file in state unchanged.
                setEffect { NewPayerContract.Effect.AttachmentError(result) }
            }
            is AttachmentHelper.AttachmentResult.Success -> {
                setState {
                    copy(
                        attachment = AttachmentModel(
                            result.file,
                            result.mimeType
                        )
                    )
                }
            }
        }
    }

    /**
     * A null end date is passed to the use case unchanged.
     */
    private fun reportInsurancePeriod(
        dateFromInMillis: Long,
        dateToInMillis: Long?
    ) = with(viewState.value) {
        // The state is read once when the event is handled, so the attachment sent is the one held
        // at that moment. With no selected option, nothing runs and no effect is emitted.
        selectedEnumerator?.let {
            executeUseCase(
                useCase = {
                    notifyAboutNewInsurancePayerUseCase.execute(
                        enumerator = it,
                        dateFromInMillis = dateFromInMillis,
                        dateToInMillis = dateToInMillis,
                        attachment = attachment
                    )
                },
                onSuccess = {
                    setEffect {
                        // The success screen carries the payers root as its own target, and
                        // popupTo names the payers root screen type for the back stack.
                        NewPayerContract.Effect.Navigate(
                            screen = Phase2Screen.SuccessfulActionScreen(
                                SuccessfulActionFragment.Content(
                                    titleRes = R.string.common_notification_registered_title,
                                    messageRes = R.string.common_claim_registered_description,
                                    screen = Phase2Screen.Payers.RootScreen
                                ),
                                popupTo = ScreenType.PAYERS_ROOT_SCREEN
                            )
                        )
                    }
                }
            )
        }
    }

    companion object {
        const val ATTACHMENT_FILE_CAMERA_NAME = "attachment_1.jpg"
    }
}
