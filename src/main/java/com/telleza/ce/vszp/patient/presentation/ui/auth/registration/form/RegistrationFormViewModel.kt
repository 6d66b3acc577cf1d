/*
 * Runs a registration form screen, turning its two form events into use-case calls and their
 * outcomes into one-shot effects for navigation, verification results or errors. Registration logs
 * an analytics event and then runs the register use case through the base class's executeUseCase
 * helper. An existing-user result routes to a list of existing logins, while a new registration
 * logs success and shows a success screen that leads to authentication. Verification runs directly
 * in viewModelScope and maps failures to an error effect itself. The constructor's
 * registrationType is passed to both navigation targets.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.domain.usecase.RegisterUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyRegistrationUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.launch

class RegistrationFormViewModel(
    private val registrationType: RegistrationType,
    private val registerUserUseCase: RegisterUserUseCase,
    private val verifyRegistrationUseCase: VerifyRegistrationUseCase,
    private val integrationRepository: IntegrationRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<RegistrationFormContract.Event, RegistrationFormContract.State, RegistrationFormContract.Effect>(
    failureFormatter
) {

    /**
     * The initial state is whatever the contract's State constructor defaults to.
     */
    override fun setInitialState() = RegistrationFormContract.State()

    override fun handleEvents(event: RegistrationFormContract.Event) {
        when (event) {
            is RegistrationFormContract.Event.RegisterUser -> registerUser(event)
            is RegistrationFormContract.Event.VerifyUser -> verifyRegistration(event)
        }
    }

    /**
     * verifyRegistration uses this for Failure results, wrapping the formatted message in an
     * ErrorHolder inside a RegistrationError effect.
     */
    override fun getErrorSideEffect(errorMessage: String): RegistrationFormContract.Effect =
        RegistrationFormContract.Effect.RegistrationError(ErrorHolder(errorMessage))

    private fun registerUser(event: RegistrationFormContract.Event.RegisterUser) {
        // The send event is logged before the use case starts, so it is recorded even when
        // registration then fails.
        integrationRepository.sendFirebaseEvent(FirebaseEvent.REGISTRATION_SEND)
        executeUseCase(
            { registerUserUseCase.execute(
                RegisterUserUseCase.Input(
                    firstName = event.firstName,
                    lastName = event.lastName,
                    identificationNumber = event.identificationNumber,
                    phoneNumber = event.phoneNumber,
                    email = event.email,
                    // Falls back to the contact e-mail when no separate login e-mail is given
                    loginEmail = event.loginEmail ?: event.email,
                    password = event.password,
                    marketingAgree = event.marketingAgree
                )
            ) },
            onSuccess = { result ->
                if (result is RegisterUserUseCase.RegistrationResult.ExistingUser) {
                    // Each existing login is paired with the first and last name from the form, so
                    // two logins give two AccountData entries with the same names.
                    setEffect { RegistrationFormContract.Effect.Navigate(Screen.ExistingLogins(
                        logins = result.verificationModel.existingLogins.map { AccountData(it, event.firstName, event.lastName) },
                        registrationType = registrationType,
                        existingLoginsScreenType = ExistingLoginsScreenType.REGISTRATION
                    )) }
                } else if (result is RegisterUserUseCase.RegistrationResult.NewRegistration) {
                    // The success event is logged only for NewRegistration; a result of any other
                    // type sends no further event and sets no effect.
                    integrationRepository.sendFirebaseEvent(FirebaseEvent.REGISTRATION_SUCCESS)
                    // The authentication screen sits inside the success content, so the user
                    // reaches it after the success message, carrying the returned loginModel and
                    // the same registrationType.
                    setEffect { RegistrationFormContract.Effect.Navigate(
                        Screen.SuccessfulAction(
                            SuccessfulActionFragment.Content(
                            titleRes = R.string.registration_successful_title,
                            messageRes = R.string.registration_successful_explanation,
                            screen = Screen.Authentication(result.loginModel, registrationType)
                        )
                    )
                    ) }
                }
            }
        )
    }

    private fun verifyRegistration(event: RegistrationFormContract.Event.VerifyUser) {
        // This path bypasses executeUseCase, so both Failure and Success are handled explicitly in
        // the when below.
        viewModelScope.launch {
            when (val result = verifyRegistrationUseCase.execute(event.identificationNumber, event.lastName)) {
                is Result.Failure -> setEffect { getErrorSideEffect(failureFormatter.format(result)) }
                is Result.Success -> {
                    // The success value reaches the effect unchanged.
                    setEffect { RegistrationFormContract.Effect.VerificationResult(result.value) }
                }
            }
        }
    }
}
