/*
 * Runs device authentication for either a branch or a pharmacy and then polls until the device is
 * registered. On creation it gets an authentication model, either from the branch authentication
 * use case or from the passed pharmacy local model. It saves a code deadline ten minutes ahead and
 * emits an AuthQuestion effect with it. It then starts a delayed poll of the register-device use
 * case. Each poll either schedules another poll with the newest model, navigates away, or only
 * reports an error. The polls share the mutable delay field and the saved deadline, which later
 * polls read back through load().
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.CodeValidityTimeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.model.NewPharmacyLocalModel
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.ui.EffectConstants
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthContract.State
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail.BarcodeMessageManager
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI events are not handled, since handleEvents is empty, so the flow is driven only by init and
 * by the polls rescheduling themselves. When authType is not Branch, newPharmacyLocalModel must be
 * non-null, because prepareScreen dereferences it with !!.
 */
internal class PharmacyBranchAuthViewModel(
    private val authenticateDeviceUseCase: AuthenticateDeviceUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    internal val codeValidityTimeUseCase: CodeValidityTimeUseCase,
    private val authType: AuthType,
    internal val loginModel: LoginModel?,
    internal val registrationType: RegistrationType?,
    internal val newPharmacyLocalModel: NewPharmacyLocalModel?,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Delay passed to every poll before it calls the use case; each retry path sets it back to the
     * same constant, so polls stay evenly spaced.
     */
    var time = EffectConstants.FIVE_SECONDS

    init {
        // The first request starts as soon as the view model is built, with no event from the
        // screen.
        prepareScreen()
    }

    override fun setInitialState() = State(authType)

    /**
     * Builds the same Error effect shape that the failure branches below emit directly.
     */
    override fun getErrorSideEffect(errorMessage: String) = Effect.Error(ErrorHolder(errorMessage))

    override fun handleEvents(event: Event) {

    }

    /**
     * Only the Branch type fetches its model remotely; every other type reuses the local pharmacy
     * model and needs no loading state.
     */
    private fun prepareScreen() = if (authType == AuthType.Branch) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            authenticateDeviceUseCase.execute(AuthType.Branch).let { result ->
                setState { copy(isLoading = false) }
                when (result) {
                    is Result.Failure -> {
                        val errorMessage = failureFormatter.format(result)
                        setEffect { Effect.Error(ErrorHolder(errorMessage)) }
                    }

                    is Result.Success -> {

                        // Deadline is now plus 10 * 60 * 1000 = 600000 ms; it is saved so that
                        // retries can reload the same value instead of restarting the window.
                        val codeValidityTime = System.currentTimeMillis().plus(10 * 60 * 1000)
                        codeValidityTimeUseCase.save(codeValidityTime)

                        setEffect { Effect.AuthQuestion(result.value, codeValidityTime) }

                        // A failed first request emits an error and never starts polling.
                        checkRegistration(result.value)
                    }
                }
            }
        }
    } else {
        viewModelScope.launch {
            val codeValidityTime = System.currentTimeMillis().plus(10 * 60 * 1000)
            codeValidityTimeUseCase.save(codeValidityTime)
            // toModel() is called twice, once for the effect and once for the poll, so each call
            // builds its own model.
            setEffect { Effect.AuthQuestion(newPharmacyLocalModel!!.toModel(), codeValidityTime) }

            checkRegistration(newPharmacyLocalModel!!.toModel())
        }
    }

    /**
     * This function checks if user was registered by system every 5 seconds
     */
    private fun checkRegistration(
        authenticateDeviceModel: AuthenticateDeviceModel?
    ) {
        viewModelScope.launch {
            // The wait comes before the request, so even the first poll starts one delay after the
            // AuthQuestion effect.
            delay(time)

            // A pharmacy model with a blank or null barcode, when a login model is present, ends
            // polling here and returns to the Authentication screen with the login model and
            // registration type.
            if (authenticateDeviceModel is AuthenticateDeviceModel.NewPharmacyModel) {
                if (loginModel != null) {
                    if (authenticateDeviceModel.barCode.isNullOrBlank()) {
                        setEffect { Effect.Navigate(Screen.Authentication(loginModel, registrationType)) }
                        return@launch
                    }
                }
            }

            // Branch polls send no answer and use the branch session id. Any other model is cast
            // to NewPharmacyModel and sends the answer from the local pharmacy model.
            val result = when (authenticateDeviceModel) {
                is AuthenticateDeviceModel.BranchModel -> {
                    registerDeviceUseCase.execute(
                        RegisterDeviceUseCase.Input(
                            answer = null,
                            sezamCokie = authenticateDeviceModel.sessionId,
                            authType = AuthType.Branch
                        )
                    )
                }

                else -> {
                    registerDeviceUseCase.execute(
                        RegisterDeviceUseCase.Input(
                            answer = newPharmacyLocalModel?.answer,
                            sezamCokie = (authenticateDeviceModel as AuthenticateDeviceModel.NewPharmacyModel).sessionId,
                            authType = AuthType.Pharmacy
                        )
                    )
                }
            }

            // Every failure emits an error. Only a connection failure keeps polling with the same
            // model and the stored deadline; any other failure stops the loop.
            when (result) {
                is Result.Failure -> {
                    val errorMessage = failureFormatter.format(result)
                    setEffect { Effect.Error(ErrorHolder(errorMessage)) }

                    if (result is Result.Failure.RemoteFailure.ConnectionFailure) {
                        checkRegistration(authenticateDeviceModel)
                        setEffect {
                            Effect.AuthQuestion(
                                authenticateDeviceModel,
                                codeValidityTimeUseCase.load()
                            )
                        }
                        time = EffectConstants.FIVE_SECONDS
                    }
                }

                is Result.Success -> {
                    // RegisterNoResponse means the device is not registered yet, and its result
                    // carries the model to poll with next.
                    when (val value = result.value) {
                        is RegisterDeviceResponse.RegisterNoResponse -> {
                            if (authType == AuthType.Branch && authenticateDeviceModel is AuthenticateDeviceModel.BranchModel) {
                                // A changed barcode means a new code was issued, so the window
                                // restarts. For example, a deadline saved at t0 + 600000 becomes
                                // t1 + 600000 when the barcode changes at t1. An unchanged barcode
                                // keeps the old deadline.
                                if ((value.result as AuthenticateDeviceModel.BranchModel).barCode != authenticateDeviceModel.barCode) {
                                    val codeValidityTime = System.currentTimeMillis().plus(10 * 60 * 1000)
                                    codeValidityTimeUseCase.save(codeValidityTime)
                                }
                            } else if (authType == AuthType.Pharmacy && authenticateDeviceModel is AuthenticateDeviceModel.NewPharmacyModel) {
                                if ((value.result as AuthenticateDeviceModel.NewPharmacyModel).barCode != authenticateDeviceModel.barCode) {
                                    val codeValidityTime = System.currentTimeMillis().plus(10 * 60 * 1000)
                                    codeValidityTimeUseCase.save(codeValidityTime)
                                }
                            }
                            // The next poll is launched before the effect is emitted; it still
                            // waits for the delay, so the effect reaches the screen first.
                            checkRegistration(value.result)
                            setEffect { Effect.AuthQuestion(value.result, codeValidityTimeUseCase.load()) }
                            time = EffectConstants.FIVE_SECONDS
                        }

                        is RegisterDeviceResponse.RegisterSuccess -> {
                            // Success ends the loop, because this branch launches no further poll.
                            closeBarcodeDetail()
                            setEffect {
                                Effect.Navigate(
                                    Screen.SuccessfulAction(
                                        SuccessfulActionFragment.Content(
                                            titleRes = R.string.auth_success_title,
                                            messageRes = R.string.auth_success_explanation,
                                            screen = when (registrationType) {
                                                // The next screen after the success message depends
                                                // on the registration type: both add-person types go
                                                // to AddAnotherPerson with their matching variant,
                                                // while MY_REGISTRATION or a null type goes to
                                                // creating a new PIN.
                                                RegistrationType.ADD_MINOR ->
                                                    Screen.AddAnotherPerson(AddAnotherPersonType.AddMinor())
                                                RegistrationType.ADD_ANOTHER_PERSON ->
                                                    Screen.AddAnotherPerson(AddAnotherPersonType.AddAnotherPerson())
                                                RegistrationType.MY_REGISTRATION, null ->
                                                    Screen.Pin(PinFragment.createBundle(PinType.NEW_PIN))
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun closeBarcodeDetail() {
        // Notifies BarcodeMessageManager's listeners; it runs only just before the success
        // navigation.
        BarcodeMessageManager.notifyListeners()
    }
}
