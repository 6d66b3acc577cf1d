/*
 * Drives a contact-us screen that loads call-center reasons and requests a call for the reason the
 * user picks. Reasons load once on construction and again on each FullReload, ending in either a
 * DataState holding them or a FailedState with a formatted message. Both call-request events share
 * requestCall and differ only in which effect wraps the returned phone number and token. A failure
 * coded CALL_CENTER_IS_NOT_AVAILABLE navigates to the contact-us error screen, while any other
 * failure updates state and emits a TokenError carrying the reason code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterGetReasonsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterRequestCallUseCase
import com.telleza.ce.vszp.patient.presentation.model.ReasonCallCenterIsNotAvailableUiState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.contactus.error.ContactUsErrorFragment
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonContract.State
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage

class ContactUsReasonViewModel(
    private val loadUseCase: CallCenterGetReasonsUseCase,
    private val requestCallUseCase: CallCenterRequestCallUseCase,
    private val integrationRepository: IntegrationRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    override fun setInitialState(): State = State()

    /**
     * Starts the first load on construction, so reasons are fetched before any event arrives.
     */
    init {
        load()
    }

    override fun handleEvents(event: Event) {
        // A first click ends in a dialog effect, while RequestCallAgain ends in a MakeCall effect
        // with the same combined value.
        when (event) {
            is Event.FullReload -> load()
            is Event.ItemClicked ->
                requestCall(event.code) {
                    Effect.ShowDialog(it)
                }
            is Event.RequestCallAgain ->
                requestCall(event.code) {
                    Effect.MakeCall(it)
                }
        }
    }

    /**
     * The message passed in is not used here; the effect always carries two empty strings.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect  {
        return Effect.TokenError("", "")
    }


    private fun load() {
        // Passes the selected language's code, so the reasons come back for the current language.
        executeUseCase(
            useCase = { loadUseCase.execute(selectedLanguage.code) },
            onFailure = { setState { State.FailedState(failureFormatter.format(it)) } },
            onSuccess = { reasons ->  setState { State.DataState(reasons) } }
        )
    }

    private fun requestCall(
        code: String,
        provideSuccessEffect: (String) -> Effect
    ) {
        executeUseCase(
            useCase = { requestCallUseCase.execute(code) },
            onFailure = {
                if (it is Result.Failure.RemoteFailure.HttpFailure &&
                    it.errorCode == NetworkErrorCode.CALL_CENTER_IS_NOT_AVAILABLE) {
                    setEffect {
                        Effect.Navigate(
                            Phase2Screen.Contacts.ContactUsErrorScreen(
                                ContactUsErrorFragment.createBundle(ReasonCallCenterIsNotAvailableUiState.GENERAL)
                            )
                        )
                    }
                } else {
                    // State is updated first, so it has already changed when the TokenError effect
                    // is emitted.
                    setState { copyState(false, null) }
                    setEffect {
                        Effect.TokenError(
                            error = failureFormatter.format(it),
                            code = code
                        )
                    }
                }
            },
            onSuccess = { model ->
                // phone number and token are passed on as one comma-separated value
                setEffect {
                    // For example, phone number 123 and token abc produce the single value
                    // 123,abc.
                    provideSuccessEffect(model.phoneNumber + "," + model.token)
                }
            }
        )
    }


    /**
     * Forwards the event straight to the repository without touching state.
     */
    fun firebaseEvent(event: FirebaseEvent) {
        integrationRepository.sendFirebaseEvent(event)
    }
}
