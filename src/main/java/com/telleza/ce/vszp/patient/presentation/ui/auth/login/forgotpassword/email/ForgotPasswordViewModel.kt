/*
 * Turns a forgot-password request into a reset-code use-case call. On success it emits a Navigate
 * effect to the code-entry screen. Events arrive through handleEvents, which dispatches
 * SendForgotPassword to sendForgotPassword. The use-case call runs through the base class's
 * executeUseCase. getErrorSideEffect tells the base class how to turn an error message into this
 * screen's Error effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordCodeUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ForgotPasswordViewModel(
    private val resetPasswordCodeUseCase: ResetPasswordCodeUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<ForgotPasswordContract.Event, ForgotPasswordContract.State, ForgotPasswordContract.Effect>(
        failureFormatter
    ) {

    override fun setInitialState() = ForgotPasswordContract.State()

    override fun handleEvents(event: ForgotPasswordContract.Event) {
        when (event) {
            is ForgotPasswordContract.Event.SendForgotPassword -> sendForgotPassword(event)
        }

    }

    /**
     * The event's mobile and email are used twice: as the use-case input and as the
     * ForgotPasswordCode screen arguments. This means the next screen receives exactly the values
     * that were submitted.
     */
    private fun sendForgotPassword(event: ForgotPasswordContract.Event.SendForgotPassword) {
        executeUseCase(
            useCase = {
                resetPasswordCodeUseCase.execute(
                    ResetPasswordCodeUseCase.Input(
                        mobile = event.mobile,
                        email = event.email
                    )
                )
            },
            onSuccess = {
                setEffect {
                    ForgotPasswordContract.Effect.Navigate(
                        Screen.ForgotPasswordCode(
                            mobile = event.mobile,
                            email = event.email
                        )
                    )
                }
            }
        )
    }

    /**
     * Builds the Error effect by wrapping the message string in an ErrorHolder.
     */
    override fun getErrorSideEffect(errorMessage: String): ForgotPasswordContract.Effect =
        ForgotPasswordContract.Effect.Error(ErrorHolder(errorMessage))

}
