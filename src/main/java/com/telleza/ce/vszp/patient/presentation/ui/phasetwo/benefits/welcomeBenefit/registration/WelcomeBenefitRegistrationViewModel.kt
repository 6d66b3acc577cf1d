/*
 * Drives the welcome benefit registration screen by keeping the latest user from the repository's
 * selected user flow and turning a Register event into a navigation effect that carries that
 * user's vszpId. If Register arrives before any user has been emitted, a flag defers the
 * navigation until the collector in init receives the first user. Errors are turned into an Error
 * effect wrapping the formatted message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WelcomeBenefitRegistrationViewModel(
    userRepository: UserRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<
        WelcomeBenefitRegistrationContract.Event,
        WelcomeBenefitRegistrationContract.State,
        WelcomeBenefitRegistrationContract.Effect>(failureFormatter) {

    internal val selectedUserFlow: Flow<UserModel> = userRepository.selectedUser
    /**
     * Stays null until the collector receives a user, and register reads it to choose between
     * navigating now and deferring.
     */
    var selectedUser: UserModel? = null
    /**
     * Set when registration is requested before the user is loaded, and cleared once the
     * collector navigates.
     */
    private var wasRegistrationClicked = false

    init {
        viewModelScope.launch {
            selectedUserFlow.collectLatest {
                selectedUser = it

                // A registration requested before the user was loaded continues once it arrives
                if (wasRegistrationClicked) {
                    // Cleared before navigating so that later emissions, such as a different
                    // selected user, do not trigger another navigation.
                    wasRegistrationClicked = false
                    navigateToBankConnection(it.vszpId)
                }
            }
        }
    }

    override fun getErrorSideEffect(errorMessage: String): WelcomeBenefitRegistrationContract.Effect {
        return WelcomeBenefitRegistrationContract.Effect.Error(ErrorHolder(errorMessage))
    }

    override fun setInitialState(): WelcomeBenefitRegistrationContract.State {
        return WelcomeBenefitRegistrationContract.State()
    }

    override fun handleEvents(event: WelcomeBenefitRegistrationContract.Event) {
        when (event) {
            WelcomeBenefitRegistrationContract.Event.Register -> register()
        }
    }

    private fun register() {
        // If Register comes while selectedUser is null, the flag is set and nothing is emitted. If
        // a user is already loaded, the flag is cleared and navigation happens at once.
        wasRegistrationClicked = selectedUser == null
        selectedUser?.let { navigateToBankConnection(it.vszpId) }
    }

    private fun navigateToBankConnection(selectedUserVszpId: Long) =
        setEffect { WelcomeBenefitRegistrationContract.Effect.NavigateToBankConnection(selectedUserVszpId) }

}
