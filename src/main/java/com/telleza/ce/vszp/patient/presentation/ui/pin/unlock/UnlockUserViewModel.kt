/*
 * Checks a typed PIN and unlocks the app for a signed-in user, and sends the screen navigation
 * effects. The screen sends events to handleEvents: VerifyPin runs the PIN check, and UnlockApp
 * refreshes the session token and then closes the PIN screen. The model also listens for
 * application events from ApplicationEventManager. It registers when it is created and unregisters
 * when the session expires or when it is cleared. When the session expires, it sends the user to
 * login. The pin state holds the current input, and this code empties it after a wrong PIN.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.data.utils.ApplicationEvent
import com.telleza.ce.vszp.patient.data.utils.ApplicationEventListener
import com.telleza.ce.vszp.patient.data.utils.ApplicationEventManager
import com.telleza.ce.vszp.patient.domain.exceptions.FailedPinUnlockAttemptException
import com.telleza.ce.vszp.patient.domain.exceptions.UserAccountRemovedFromSettingsException
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UnlockAppRefreshTokenUseCaseUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserContract.State
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class UnlockUserViewModel(
    private val failureFormatter: FailureFormatter,
    private val verifyPinUseCase: VerifyPinUseCase,
    private val loadDeviceLockOptionUseCase: LoadDeviceLockOptionUseCase,
    private val unlockAppRefreshTokenUseCaseUseCase: UnlockAppRefreshTokenUseCaseUseCase,
    private val integrationRepository: IntegrationRepository,
) : BaseViewModel<Event, State, Effect>(), ApplicationEventListener {

    /**
     * Text field state that the screen reads and writes directly. After a wrong PIN, verifyPin
     * resets it to an empty string.
     */
    val pin: MutableState<String> = mutableStateOf(value = "")

    init {
        // Registers in a coroutine so that a SessionExpired event can reach notify while this
        // screen is alive.
        viewModelScope.launch {
            ApplicationEventManager.registerListener(this@UnlockUserViewModel)
        }
    }

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.VerifyPin -> {
                verifyPin(pin = event.pin)
            }
            Event.UnlockApp -> {
                viewModelScope.launch {
                    setState { copy(isLoading = true) }

                    // Only an HTTP failure with REFRESH_SESSION_EXPIRED keeps the screen open. Any
                    // other outcome, including other failures, falls through to FinishPinScreen.
                    val result = unlockAppRefreshTokenUseCaseUseCase.execute()
                    if (result is Result.Failure.RemoteFailure.HttpFailure &&
                        result.errorCode == NetworkErrorCode.REFRESH_SESSION_EXPIRED
                    ) {
                        // Here only the loading flag is cleared and no finish effect is sent.
                        setState { copy(isLoading = false) }
                        return@launch
                    }
                    setState { copy(isLoading = false) }
                    setEffect { Effect.FinishPinScreen }
                }
            }
        }
    }

    override fun notify(event: ApplicationEvent) {
        when (event) {
            is ApplicationEvent.SessionExpired -> {
                viewModelScope.launch {
                    // Unregisters so that later application events no longer reach this model.
                    ApplicationEventManager.unregisterListener(this@UnlockUserViewModel)
                }
                setEffect { Effect.NavigateToLogin(errorCode = NetworkErrorCode.REFRESH_SESSION_EXPIRED) }
            }
        }
    }

    override fun onCleared() {
        // Passing NonCancellable as the job detaches this coroutine from viewModelScope's job, so
        // the unregister call is not cancelled along with the scope while the model is cleared.
        viewModelScope.launch(NonCancellable) {
            ApplicationEventManager.unregisterListener(this@UnlockUserViewModel)
        }
        super.onCleared()
    }

    /**
     * Returns true only when the stored lock option is FINGER. Every other option disables
     * fingerprint unlock.
     */
    fun isFingerPrintUnlockAllowed(): Boolean = when (loadDeviceLockOptionUseCase.execute()) {
        DeviceLockOption.FINGER -> true
        else -> false
    }

    private fun verifyPin(pin: String) {
        // A PIN shorter than four characters, for example "123", only triggers PinTooShort and
        // never reaches the use case.
        if (pin.length < 4) {
            setEffect { Effect.PinTooShort }
            return
        }

        viewModelScope.launch {
            // Uses the UNLOCK_USER counter, so failed attempts are counted for unlocking rather
            // than for another PIN flow.
            when (val result = verifyPinUseCase.execute(inputPin = pin, verifyPinCounterType = VerifyPinCounterType.UNLOCK_USER)) {
                is Result.Success -> {
                    setEffect { Effect.CorrectPin }
                }
                is Result.Failure -> {
                    when (val cause = result.cause) {
                        is FailedPinUnlockAttemptException -> {
                            // wrong pin: clear the input, log out once no attempts are left
                            this@UnlockUserViewModel.pin.value = ""
                            // A count of zero or below logs the user out. For example, attemptLeft
                            // = 2 gives InvalidPinAttempt(2), and attemptLeft = 0 gives
                            // NavigateToLogin with AUTH_BAD_PIN_LOGOUT.
                            if (cause.attemptLeft <= 0) {
                                setEffect { Effect.NavigateToLogin(errorCode = NetworkErrorCode.AUTH_BAD_PIN_LOGOUT) }
                            } else {
                                setEffect { Effect.InvalidPinAttempt(attemptsLeft = cause.attemptLeft) }
                            }
                        }

                        is UserAccountRemovedFromSettingsException -> {
                            // When the account has been removed in settings, the user goes back to
                            // login with ACCOUNT_EXPIRED.
                            setEffect { Effect.NavigateToLogin(errorCode = NetworkErrorCode.ACCOUNT_EXPIRED) }
                        }

                        else -> {
                            // Any other failure is turned into a message by the formatter and
                            // shown as a generic error effect.
                            val error = failureFormatter.format(result)
                            setEffect { Effect.Error(error = ErrorHolder(errorMessage = error)) }
                        }
                    }
                }
            }
        }
    }
}
