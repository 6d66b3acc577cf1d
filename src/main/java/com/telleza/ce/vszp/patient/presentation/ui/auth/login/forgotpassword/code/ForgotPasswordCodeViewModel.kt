/*
 * Turns a reset code entered by the user into navigation. A SendCode event stores the code and
 * calls the reset-accounts use case with the mobile and email given at construction. The number of
 * accounts returned then decides the next screen: a list to choose from, or the new-password
 * screen. Failures reach the screen as an Error effect through getErrorSideEffect. displayCode
 * only emits an SmsCode effect and changes no state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.MultipleAccountsModel
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordAccountsUseCase
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ForgotPasswordCodeViewModel(
  private val mobile: String,
  private val email: String,
  private val resetPasswordAccountsUseCase: ResetPasswordAccountsUseCase,
  failureFormatter: FailureFormatter,
) :
  BaseErrorViewModel<ForgotPasswordCodeContract.Event, ForgotPasswordCodeContract.State, ForgotPasswordCodeContract.Effect>(
    failureFormatter) {
  /**
   * Set before the use case runs; the success callback reads this field, so it holds the code from
   * the latest SendCode.
   */
  private var code = ""
  override fun setInitialState() = ForgotPasswordCodeContract.State()

  override fun handleEvents(event: ForgotPasswordCodeContract.Event) = when (event) {
    is ForgotPasswordCodeContract.Event.SendCode -> verifyCode(event)
  }

  /**
   * Passes the code straight to the screen as a one-off effect; the stored code and the state are
   * untouched.
   */
  fun displayCode(code: String) {
    setEffect { ForgotPasswordCodeContract.Effect.SmsCode(code) }
  }

  /**
   * Wraps the already formatted failure message in an ErrorHolder so errors arrive as an ordinary
   * Effect.
   */
  override fun getErrorSideEffect(errorMessage: String): ForgotPasswordCodeContract.Effect {
    return ForgotPasswordCodeContract.Effect.Error(ErrorHolder(errorMessage))
  }

  private fun verifyCode(event: ForgotPasswordCodeContract.Event.SendCode) {
    code = event.code
    executeUseCase({
      resetPasswordAccountsUseCase.execute(
        ResetPasswordAccountsUseCase.Input(mobile,
          email,
          event.code))
    }) { output: MultipleAccountsModel ->
      if (output.accounts.size > 1) {
        // Several accounts: the code, mobile and email travel with the list so the account picked
        // later can be reset.
        setEffect {
          ForgotPasswordCodeContract.Effect.Navigate(
            Screen.ExistingLogins(logins = output.accounts,
              forgotPasswordModel = ForgotPasswordModel(code = code,
                mobile = mobile,
                email = email),
              registrationType = RegistrationType.MY_REGISTRATION,
              existingLoginsScreenType = ExistingLoginsScreenType.FORGOT_PASSWORD))
        }
      } else {
        // With one account, its nickname becomes the user name; this indexes accounts[0], so it
        // expects at least one account.
        setEffect {
          ForgotPasswordCodeContract.Effect.Navigate(
            Screen.ForgotPasswordNewPassword(
              ForgotPasswordModel(userName = output.accounts[0].nickname,
                code = code,
                mobile = mobile,
                email = email))
          )
        }
      }
    }
  }
}
