package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToLoyaltyProgramUseCase
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationContract.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Drives loyalty-program registration: the selected user from the repository fills the screen
 * state, and a continue event validates the agreement and calls the registration use case,
 * reporting the outcome as effects.
 */
class LoyaltyProgramRegistrationViewModel(
    private val registerToLoyaltyProgramUseCase: RegisterToLoyaltyProgramUseCase,
    userRepository: UserRepository,
    private val failureFormatter: FailureFormatter
): BaseViewModel<Event, State, Effect>() {

    /**
     * Cold flow that converts each selected user emitted by the repository into UI state; it does
     * nothing until collected in init.
     */
    private val selectedUserStateFlow: Flow<UserState> = userRepository
        .selectedUser
        .map { it.toState() }

    init {
        viewModelScope.launch {
            // Each new user replaces the whole state with a fresh DataState built only from that
            // user, so its other fields go back to their constructor defaults.
            selectedUserStateFlow.collectLatest { state ->
                setState {
                    State.DataState(
                        selectedUserState = state
                    )
                }
            }
        }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when(event) {
            is Event.ContinueBtnClicked -> {
                handleContinueBtnClick(event.data)
            }
        }
    }

    /**
     * Works on the DataState carried by the event, not on the view model's current state.
     */
    private fun handleContinueBtnClick(data: State.DataState) {
        // An invalid form emits ValidationError and stops here, so loading is never turned on and
        // the use case is not called.
        if (!areValid(data)) {
            setEffect { Effect.ValidationError }
            return
        }
        // Loading is set before the coroutine starts, so it takes effect before the registration
        // call is made.
        setState { copyState(isLoading = true, null) }
        viewModelScope.launch {
            val result = registerToLoyaltyProgramUseCase.execute(
                data.vopAgreed,
                data.selectedUserState.vszpId
            )
            // Both branches turn loading off before emitting their effect.
            when (result) {
                is Result.Success -> {
                    setState { copyState(isLoading = false, null) }
                    setEffect { Effect.NavigateForSuccess }
                }
                is Result.Failure -> {
                    setState { copyState(isLoading = false, null) }
                    setEffect {
                        Effect.RegistrationError(
                            error = failureFormatter.format(result)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the agreement flag is checked; the user's id is passed on unchecked.
     */
    private fun areValid(data: State.DataState): Boolean {
        return data.vopAgreed
    }
}
