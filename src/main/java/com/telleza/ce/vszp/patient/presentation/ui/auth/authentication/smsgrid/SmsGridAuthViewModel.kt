/*
 * Runs the SMS or grid authentication step of device registration. On creation it requests an
 * authentication question for the constructor's auth type and sends it to the UI as an effect. The
 * user's answer then registers the device. After that it navigates to a success screen, which
 * carries the next screen. That next screen depends on the optional registration type.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

class SmsGridAuthViewModel(
    private val authenticateDeviceUseCase: AuthenticateDeviceUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val authType: AuthType,
    private val registrationType: RegistrationType?,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<SmsGridAuthContract.Event, SmsGridAuthContract.State, SmsGridAuthContract.Effect>(failureFormatter) {

    override fun setInitialState(): SmsGridAuthContract.State {
        return SmsGridAuthContract.State(authType)
    }

    /**
     * ResendSms always requests with AuthType.Sms, whatever auth type the screen was opened with.
     */
    override fun handleEvents(event: SmsGridAuthContract.Event) {
        when (event) {
            SmsGridAuthContract.Event.ResendSms -> prepareScreen(AuthType.Sms)
            is SmsGridAuthContract.Event.SendAuthentication -> registerDevice(event)
        }
    }

    /**
     * The first question request starts as soon as the view model is built, so no event is needed
     * to load the screen.
     */
    init {
        prepareScreen(authType)
    }

    /**
     * The UI calls this directly when an SMS code arrives, not through handleEvents; the code is
     * only passed on as an effect.
     */
    fun displayCode(code: String) {
        setEffect { SmsGridAuthContract.Effect.SmsReceived(code) }
    }

    /**
     * Errors reach the UI as an Error effect that wraps the message, not as state.
     */
    override fun getErrorSideEffect(errorMessage: String): SmsGridAuthContract.Effect =
        SmsGridAuthContract.Effect.Error(ErrorHolder(errorMessage))

    private fun prepareScreen(authType: AuthType) {
        // The result model goes straight into the AuthQuestion effect without being stored, so the
        // UI has to handle each new question.
        executeUseCase({ authenticateDeviceUseCase.execute(authType) }) { model ->
            setEffect { SmsGridAuthContract.Effect.AuthQuestion(model) }
        }
    }

    private fun registerDevice(event: SmsGridAuthContract.Event.SendAuthentication) {
        executeUseCase(
            {
                // A null cookie is sent as an empty string rather than failing.
                registerDeviceUseCase.execute(
                    RegisterDeviceUseCase.Input(event.answer, event.sezamCookie.orEmpty(), event.authType)
                )
            },
            messageRes = R.string.loading_message_sms_grid_activation
        ) { _: RegisterDeviceResponse ->
            setEffect {
                // Without a registration type the user continues to PIN setup
                val screen = when (registrationType) {
                    // The when is used as a value, so it must cover every RegistrationType plus
                    // null; adding a constant without a branch here fails to compile.
                    RegistrationType.ADD_MINOR -> Screen.AddAnotherPerson(AddAnotherPersonType.AddMinor())
                    RegistrationType.ADD_ANOTHER_PERSON -> Screen.AddAnotherPerson(AddAnotherPersonType.AddAnotherPerson())
                    RegistrationType.MY_REGISTRATION, null -> Screen.Pin(PinFragment.createBundle(PinType.NEW_PIN))
                }

                // The follow-up screen is passed inside the success content rather than navigated
                // to directly, so the success screen decides when to continue.
                SmsGridAuthContract.Effect.Navigate(
                    Screen.SuccessfulAction(
                        SuccessfulActionFragment.Content(
                            R.string.auth_success_title,
                            R.string.auth_success_explanation,
                            screen
                        )
                    )
                )
            }
        }
    }
}
