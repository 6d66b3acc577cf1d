/*
 * Turns a ChangePassword event into a call to the set-new-password use case, with a loading
 * message, through the base class's executeUseCase. On success it emits a navigation effect to a
 * success screen. getErrorSideEffect wraps an error message string in an Error effect for the base
 * class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.SetNewPasswordUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

class PasswordChangeViewModel(
    private val setNewPasswordUseCase: SetNewPasswordUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<PasswordChangeContract.Event, PasswordChangeContract.State, PasswordChangeContract.Effect>(failureFormatter) {

    /**
     * The screen starts from the default values of the contract's State.
     */
    override fun setInitialState() = PasswordChangeContract.State()

    override fun getErrorSideEffect(errorMessage: String): PasswordChangeContract.Effect =
        PasswordChangeContract.Effect.Error(errorMessage)

    override fun handleEvents(event: PasswordChangeContract.Event) {
        when (event) {
            is PasswordChangeContract.Event.ChangePassword -> changePassword(event)
        }
    }

    /**
     * The old and new passwords are passed to the use case exactly as the event carries them.
     */
    private fun changePassword(event: PasswordChangeContract.Event.ChangePassword) {
        executeUseCase(
            useCase = { setNewPasswordUseCase.execute(event.oldPassword, event.newPassword) },
            messageRes = R.string.loading_message_change_password,
            onSuccess = {
                setEffect {
                    // The success screen shows the password-change title and text, and its target
                    // is the My Account root screen, built with true and tagged
                    // MY_ACCOUNT_ROOT_SCREEN.
                    PasswordChangeContract.Effect.Navigate(
                        Phase2Screen.SuccessfulActionScreen(
                            SuccessfulActionFragment.Content(
                                titleRes = R.string.password_change_successful_title,
                                messageRes = R.string.password_change_successful_text,
                                screen = Phase2Screen.Settings.MyAccount.RootScreen(true)
                            ),
                            ScreenType.MY_ACCOUNT_ROOT_SCREEN
                        )
                    )
                }
            }
        )
    }
}
