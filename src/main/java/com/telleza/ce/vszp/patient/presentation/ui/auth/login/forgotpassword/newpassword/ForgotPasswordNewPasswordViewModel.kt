/*
 * Handles the final step of password recovery. A ResetPassword event with the new password first
 * runs ResetPasswordNewPassword with the username, code, mobile and email given at construction.
 * If that reset succeeds, it logs in with the same password. A successful login emits a Navigate
 * effect to a success screen, which is given the authentication screen holding the login result as
 * its next destination.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordNewPassword
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

/**
 * The four strings are fixed at construction, and every reset and login request reuses them, so
 * only the password changes from one event to the next.
 */
class ForgotPasswordNewPasswordViewModel(
    private val username: String,
    private val code: String,
    private val mobile: String,
    private val email: String,
    private val loginUserUseCase: LoginUserUseCase,
    private val resetPasswordNewPassword: ResetPasswordNewPassword,
    failureFormatter: FailureFormatter
) :
    BaseErrorViewModel<
            ForgotPasswordNewPasswordContract.Event,
            ForgotPasswordNewPasswordContract.State,
            ForgotPasswordNewPasswordContract.Effect>(failureFormatter) {

    override fun setInitialState() = ForgotPasswordNewPasswordContract.State()

    override fun handleEvents(event: ForgotPasswordNewPasswordContract.Event) {
        when (event) {
            is ForgotPasswordNewPasswordContract.Event.ResetPassword ->
                resetPassword(event.password)
        }
    }

    /**
     * Wraps the given message in an ErrorHolder inside the Error effect, so the screen receives
     * errors the same way as other effects.
     */
    override fun getErrorSideEffect(errorMessage: String): ForgotPasswordNewPasswordContract.Effect =
        ForgotPasswordNewPasswordContract.Effect.Error(ErrorHolder(errorMessage))

    private fun resetPassword(
        password: String
    ) {
        // Login is started only from onSuccess, so it never runs unless the reset succeeded;
        // starting it alongside the reset could try a password the server does not yet accept.
        executeUseCase(
            useCase = {
                resetPasswordNewPassword.execute(
                    ResetPasswordNewPassword.Input(mobile, email, username, password, code)
                )
            },
            onSuccess = {
                login(password)
            }
        )
    }

    private fun login(
        password: String
    ) {
        // The password here is the one the reset just set, so the user is not asked to type it
        // again.
        executeUseCase(
            useCase = {
                loginUserUseCase.execute(
                    LoginUserUseCase.Input(
                        username = username,
                        password = password
                    )
                )
            },
            onSuccess = { loginModel ->
                setEffect {
                    // The success screen keeps Screen.Authentication(loginModel) as its onward
                    // destination, which passes the login result along.
                    ForgotPasswordNewPasswordContract.Effect.Navigate(
                        Screen.SuccessfulAction(
                            SuccessfulActionFragment.Content(
                                titleRes = R.string.forgot_password_success_title,
                                messageRes = R.string.forgot_password_success_text,
                                screen = Screen.Authentication(loginModel)
                            )
                        )
                    )
                }
            }
        )
    }
}
