/*
 * Drives the login screen state and login requests. The state starts with the user name the
 * fragment supplied. Each LoginUser event runs LoginUserUseCase through the base class's
 * executeUseCase. A successful result becomes a Navigate effect to the Authentication screen, and
 * getErrorSideEffect wraps an error message into a LoginError effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginContract.State

internal class LoginViewModel(
    private val userName: String,
    private val loginUserUseCase: LoginUserUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(
    failureFormatter
) {
    /**
     * Pre-fills the username field with the constructor value, which comes from the fragment
     * arguments through Koin.
     */
    override fun setInitialState(): State =
        State(
            username = userName
        )

    override fun getErrorSideEffect(errorMessage: String): Effect =
        Effect.LoginError(
            ErrorHolder(
                errorMessage
            )
        )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.LoginUser -> loginUser(event)
        }
    }

    /**
     * The credentials come from the event, not the constructor, so an edited username is the one
     * sent.
     */
    private fun loginUser(event: Event.LoginUser) {
        executeUseCase(
            useCase = {
                loginUserUseCase.execute(
                    LoginUserUseCase.Input(
                        username = event.username, password = event.password
                    )
                )
            },
            onSuccess = {
                setEffect {
                    // The use case result becomes the first Authentication argument; the second is
                    // always null here.
                    Effect.Navigate(Screen.Authentication(it, null))
                }
            }
        )
    }
}
