/*
 * Drives the contact-us screen by turning events into one-shot effects. A
 * CheckCallCenterAvailability event runs the availability use case through executeUseCase. The
 * result then leads to one of three effects: open the contact reason screen, show a call dialog,
 * or open the error screen with the unavailability reason in its bundle. A Call event only sends a
 * Firebase event. Failures reach the view as Error effects built by getErrorSideEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterVerifyAvailability
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.model.toUiState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.contactus.ContactUsContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.contactus.ContactUsContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.contactus.ContactUsContract.State
import com.telleza.ce.vszp.patient.presentation.ui.contactus.error.ContactUsErrorFragment

class ContactUsViewModel(
    private val callCenterVerifyAvailability: CallCenterVerifyAvailability,
    private val integrationRepository: IntegrationRepository,
    private val isUserAuthenticatedUseCase: UserAuthenticatedUseCase,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * The authentication flag is read once, when the initial state is built;
     * checkCallCenterAvailability later reads it back from viewState rather than calling the use
     * case again.
     */
    override fun setInitialState(): State = State(
        isUserAuthenticated = isUserAuthenticatedUseCase.isUserAuthenticated()
    )

    /**
     * Wraps the formatted failure text in an ErrorHolder for the view's Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect? {
        return ContactUsContract.Effect.Error(ErrorHolder(errorMessage))
    }

    /**
     * Events other than the two matched here are ignored.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            Event.CheckCallCenterAvailability -> checkCallCenterAvailability()
            is Event.Call -> integrationRepository.sendFirebaseEvent(FirebaseEvent.CALL_CENTER)
            else -> Unit
        }
    }

    private fun checkCallCenterAvailability() {
        executeUseCase({ callCenterVerifyAvailability.execute() }) { result ->
            if (result.isAvailable) {
                // Example: if the call center is available and the user is signed in, the contact
                // reason screen opens; if it is available but the user is anonymous, the call
                // dialog is shown instead.
                if (viewState.value.isUserAuthenticated) {
                    setEffect {
                        Effect.NavigatePhase2(Phase2Screen.Contacts.ContactReasonScreen)
                    }
                } else {
                    setEffect {
                        Effect.ShowCallDialog
                    }
                }
            } else {
                // When the call center is unavailable, the reason is mapped to its UI state and
                // packed by the error fragment's createBundle, where ReasonArgumentDelegate later
                // reads it back.
                setEffect {
                    Effect.NavigatePhase2(
                        Phase2Screen.Contacts.ContactUsErrorScreen(
                            ContactUsErrorFragment.createBundle(result.reason.toUiState())
                        )
                    )
                }
            }
        }
    }
}
