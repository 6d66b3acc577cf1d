/*
 * Runs the device-activation screen. An AuthSelected event sends an analytics event and then
 * either emits a Navigate effect to a screen for that auth type or starts biometric onboarding.
 * For onboarding, authenticateDevice gets a session id, stores it in the SavedStateHandle, and
 * sends the user to the onboarding flow. The OnboardingToken event that follows passes the token
 * to registerDevice, which uses and clears that stored id. So an Onboarding selection must have
 * succeeded before a token arrives.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.lifecycle.SavedStateHandle
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.model.toOnboardingLanguage
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import com.telleza.onboarding.data.model.OnboardingLanguage
import com.telleza.onboarding.ui.model.OnboardingConfig

/**
 * The screen state holds only the registrationType passed in. That same value also decides where
 * successful flows go and is forwarded to each authentication screen.
 */
class AuthenticationViewModel(
    private val savedState: SavedStateHandle,
    private val registrationType: RegistrationType?,
    private val loginModel: LoginModel,
    private val saveDeviceIdUseCase: SaveDeviceIdUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val authenticateDeviceUseCase: AuthenticateDeviceUseCase,
    private val constantProvider: ConstantProvider,
    private val integrationRepository: IntegrationRepository,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<AuthenticationContract.Event, AuthenticationContract.State, AuthenticationContract.Effect>(
    failureFormatter,
) {
    private companion object {
        /**
         * The session id is kept in the SavedStateHandle rather than a field, so it is restored
         * with the handle if the ViewModel is recreated while the user is in the onboarding flow.
         */
        private const val SESSION_ID_KEY = "SESSION_ID_KEY"
    }

    /**
     * This only delegates to SaveDeviceIdUseCase and touches no state or effects here, so when it
     * runs is up to its caller.
     */
    fun saveDeviceId() {
        saveDeviceIdUseCase.save()
    }

    override fun setInitialState(): AuthenticationContract.State = AuthenticationContract.State(
        registrationType = registrationType,
    )

    /**
     * Each event maps to one private handler: a token goes to registerDevice and an auth choice
     * goes to onAuthTypeSelected.
     */
    override fun handleEvents(event: AuthenticationContract.Event) {
        when (event) {
            is AuthenticationContract.Event.OnboardingToken -> registerDevice(event.token)
            is AuthenticationContract.Event.AuthSelected -> onAuthTypeSelected(event.authType)
        }
    }

    /**
     * Every error message from the base class becomes RegisterDeviceError. No distinction is made
     * between the authenticate and register use cases.
     */
    override fun getErrorSideEffect(errorMessage: String): AuthenticationContract.Effect =
        AuthenticationContract.Effect.RegisterDeviceError(errorMessage)

    /**
     * Each branch sends its analytics event before emitting its effect. Types not listed fall into
     * the empty else and do nothing.
     */
    private fun onAuthTypeSelected(authType: AuthType) {
        when (authType) {
            // SMS and grid card share one destination screen and differ only in the analytics
            // event. For example, GridCard sends ACTIVATION_GRID_START.
            AuthType.Sms, AuthType.GridCard -> {
                integrationRepository.sendFirebaseEvent(
                    if (authType == AuthType.Sms)
                        FirebaseEvent.ACTIVATION_SMS_START
                    else FirebaseEvent.ACTIVATION_GRID_START
                )
                setEffect {
                    AuthenticationContract.Effect.Navigate(
                        screen = Screen.SmsGridAuthentication(authType, registrationType)
                    )
                }
            }
            // These two types share the analytics event with Pharmacy but open a different screen,
            // and no login model is passed.
            AuthType.Lekaren, AuthType.Branch -> {
                integrationRepository.sendFirebaseEvent(FirebaseEvent.ACTIVATION_LEK_POB_START)
                setEffect {
                    AuthenticationContract.Effect.Navigate(
                        screen = Screen.PharmacyBranchAuthentication(authType, registrationType)
                    )
                }
            }
            // Onboarding emits no effect here. Navigation happens only after the device is
            // authenticated.
            AuthType.Onboarding -> {
                integrationRepository.sendFirebaseEvent(FirebaseEvent.ACTIVATION_BIOMETRICS_START)
                authenticateDevice()
            }
            // Unlike the other screens, this one also receives the injected loginModel.
            AuthType.Pharmacy -> {
                integrationRepository.sendFirebaseEvent(FirebaseEvent.ACTIVATION_LEK_POB_START)
                setEffect {
                    AuthenticationContract.Effect.Navigate(
                        screen = Screen.PharmacyAuthentication(
                            authType,
                            loginModel,
                            registrationType,
                        )
                    )
                }
            }
            else -> {}
        }
    }

    private fun authenticateDevice() {
        // The response is cast to OnboardingModel because the use case was asked for
        // AuthType.Onboarding. The session id must be saved before navigating, because
        // registerDevice reads it back once the onboarding result returns.
        executeUseCase(
            useCase = { authenticateDeviceUseCase.execute(AuthType.Onboarding) },
            onSuccess = { response ->
                response as AuthenticateDeviceModel.OnboardingModel
                savedState[SESSION_ID_KEY] = response.sessionId
                setEffect {
                    // The request code lets the fragment match the onboarding result to this flow.
                    // The licence, URL and version come from ConstantProvider, while the user name
                    // and language are read when the effect is built.
                    AuthenticationContract.Effect.Navigate(
                        screen = Screen.Onboarding(
                            requestCode = AuthenticationFragment.REQUEST_CODE_ONBOARDING,
                            config = OnboardingConfig(
                                dotLicence = constantProvider.dotLicence,
                                onboardingWorkflowUrl = constantProvider.onboardingUrl,
                                userName = getUsername(),
                                appVersionName = constantProvider.versionName,
                                language = getOnboardingLanguage(),
                            )
                        )
                    )
                }
            },
        )
    }

    /**
     * The stored session id is read and then cleared before the call, so it serves one
     * registration only. A null id fails the non-null assertion inside the use case block.
     */
    private fun registerDevice(token: String) {
        executeUseCase(
            messageRes = R.string.auth_register_device_progress_message,
            useCase = {
                val sessionId = savedState.get<String>(SESSION_ID_KEY)
                savedState[SESSION_ID_KEY] = null
                registerDeviceUseCase.execute(
                    RegisterDeviceUseCase.Input(
                        answer = token,
                        sezamCokie = sessionId!!,
                        authType = AuthType.Onboarding,
                    )
                )
            },
            onSuccess = {
                setEffect {
                    // Successful registration routes by registrationType. ADD_MINOR opens
                    // AddAnotherPerson with AddMinor, while null or any other value shows a
                    // success screen whose follow-up is the new-PIN screen.
                    when (registrationType) {
                        RegistrationType.ADD_MINOR -> AuthenticationContract.Effect.Navigate(
                            screen = Screen.AddAnotherPerson(AddAnotherPersonType.AddMinor())
                        )
                        RegistrationType.ADD_ANOTHER_PERSON -> AuthenticationContract.Effect.Navigate(
                            screen = Screen.AddAnotherPerson(AddAnotherPersonType.AddAnotherPerson())
                        )
                        else -> AuthenticationContract.Effect.Navigate(
                            screen = Screen.SuccessfulAction(
                                SuccessfulActionFragment.Content(
                                    titleRes = R.string.auth_success_title,
                                    messageRes = R.string.auth_success_explanation,
                                    screen = Screen.Pin(PinFragment.createBundle(PinType.NEW_PIN))
                                )
                            )
                        )
                    }
                }
            },
        )
    }

    private fun getUsername() = integrationRepository.username

    /**
     * The app's selected language is converted to the onboarding library's language type for the
     * config.
     */
    private fun getOnboardingLanguage(): OnboardingLanguage {
        return getSelectedLanguage().toOnboardingLanguage()
    }
}
