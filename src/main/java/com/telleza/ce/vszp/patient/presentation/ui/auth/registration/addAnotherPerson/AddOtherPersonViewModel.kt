/*
 * Turns the add-another-person screen's events into loading state and navigation, error or
 * registration-failure effects. When an identification-number event arrives, an AddMinor type
 * registers the numbers through the use case, and any other type goes to document verification. A
 * nothing-to-register event goes straight to the success screen. Registration runs in
 * viewModelScope, sets isLoading around the call, and then maps the result to a success screen or
 * an error effect. For a RegisterChildException, handleError also sets an UnsuccessfulRegistration
 * effect naming the failed ids.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.exceptions.RegisterChildException
import com.telleza.ce.vszp.patient.domain.model.RegisterChildModel
import com.telleza.ce.vszp.patient.domain.usecase.RegisterChildUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.launch

/**
 * type picks the branch for identification numbers and supplies the nextScreen that every Navigate
 * effect here carries.
 */
class AddOtherPersonViewModel(
    private val type: AddAnotherPersonType,
    private val registerChildUseCase: RegisterChildUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<AddOtherPersonContract.Event, AddOtherPersonContract.State, AddOtherPersonContract.Effect>(failureFormatter) {

    override fun setInitialState(): AddOtherPersonContract.State {
        return AddOtherPersonContract.State()
    }

    override fun handleEvents(event: AddOtherPersonContract.Event) {
        when (event) {
            is AddOtherPersonContract.Event.MinorIdentificationNumber -> {
                // Any type other than AddMinor skips registration and forwards only the first
                // number, so the list must hold at least one entry on that path.
                if (type is AddAnotherPersonType.AddMinor) {
                    registerChild(event)
                } else {
                    setEffect {
                        AddOtherPersonContract.Effect.Navigate(
                            Screen.VerifyDocuments(
                                identificationNumber = event.identificationNumber[0],
                                nextScreen = type.nextScreen
                            )
                        )
                    }
                }
            }

            // Gives the same activated-title success screen as an activated registration, without
            // calling the use case.
            AddOtherPersonContract.Event.NothingToRegister -> setEffect {
                AddOtherPersonContract.Effect.Navigate(
                    Screen.SuccessfulAction(
                        content = SuccessfulActionFragment.Content(
                            titleRes = R.string.child_registration_success_title_activated,
                            messageRes = R.string.other_person_registration_success_explanation,
                            screen = type.nextScreen
                        )
                    )
                )
            }
        }
    }

    /**
     * Wraps the formatted text in an ErrorHolder; registerChild also uses this for failures.
     */
    override fun getErrorSideEffect(errorMessage: String): AddOtherPersonContract.Effect {
        return AddOtherPersonContract.Effect.Error(ErrorHolder(errorMessage))
    }

    /**
     * The use case gets the whole list of numbers in one call.
     */
    private fun registerChild(event: AddOtherPersonContract.Event.MinorIdentificationNumber) {
        viewModelScope.launch {
            // isLoading is cleared after the call returns, before any effect, so the spinner stops
            // whatever the outcome.
            setState { copy(isLoading = true) }
            val result = registerChildUseCase.execute(event.identificationNumber)
            setState { copy(isLoading = false) }

            // Only Success and Failure lead to an effect.
            if (result is Result.Success) {
                handleSuccess(result.value)
            }
            if (result is Result.Failure) {
                val cause = result.cause
                // handleError runs inside this builder and may set its own
                // UnsuccessfulRegistration effect while the error effect is built.
                setEffect { getErrorSideEffect(handleError(cause)) }
            }
        }
    }

    private fun handleSuccess(registerChildModel: RegisterChildModel) {
        // Only the title depends on activation; the message and the target screen are the same in
        // both branches.
        if (registerChildModel.isActivated) {
            setEffect {
                AddOtherPersonContract.Effect.Navigate(
                    Screen.SuccessfulAction(
                        content = SuccessfulActionFragment.Content(
                            titleRes = R.string.child_registration_success_title_activated,
                            messageRes = R.string.other_person_registration_success_explanation,
                            screen = type.nextScreen
                        )
                    )
                )
            }
        } else {
            setEffect {
                AddOtherPersonContract.Effect.Navigate(
                    Screen.SuccessfulAction(
                        content = SuccessfulActionFragment.Content(
                            titleRes = R.string.child_registration_success_title,
                            messageRes = R.string.other_person_registration_success_explanation,
                            screen = type.nextScreen
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds one text for the error effect; for a RegisterChildException it also reports which ids
     * failed.
     */
    private fun handleError(error: Throwable): String {
        return if (error is RegisterChildException) {
            var errorMessage: String = ""
            // Each distinct message is added once, with the failing id put in place of "%s"
            error.exceptions.forEach { formatError ->
                val formattedMessage = failureFormatter.format(formatError.throwable)
                val formattedErrorMessage = formattedMessage.replace("%s", formatError.id)

                // The check is on substrings, so a message contained in earlier text is skipped.
                // For example, ids A, B, A that all format as "Invalid %s" give "Invalid
                // A\n\nInvalid B".
                if (!errorMessage.contains(formattedErrorMessage)) {
                    errorMessage += "${if (errorMessage.isEmpty()) "" else "\n\n"}$formattedErrorMessage"
                }
            }

            // Lists every id, including those whose message was dropped as a repeat.
            setEffect {
                AddOtherPersonContract.Effect.UnsuccessfulRegistration(
                    listOfUnsuccessfulIds = error.exceptions.map { it.id }
                )
            }

            errorMessage
        } else {
            // Other errors are formatted as they are, with no id put in.
            failureFormatter.format(error)
        }
    }
}
