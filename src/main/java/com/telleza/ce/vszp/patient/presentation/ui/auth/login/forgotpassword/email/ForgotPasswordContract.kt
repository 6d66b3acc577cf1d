/*
 * Defines the state, event and effects for the screen that sends a forgot-password request with a
 * mobile and an email. State holds only loading and message fields; outcomes arrive as one-off
 * effects: an error, a sent notice or navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ForgotPasswordContract {
  data class State(
    override val isLoading: Boolean = false,
    override val messageRes: Int? = null,
  ) : LoadingState<State> {
    /**
     * Lets generic loading code set both fields without knowing this State type.
     */
    override fun copyState(isLoading: Boolean, messageRes: Int?) =
      copy(isLoading = isLoading, messageRes = messageRes)
  }

  sealed class Event : ViewEvent {
    data class SendForgotPassword(val mobile: String, val email: String) : Event()
  }

  sealed class Effect : ViewSideEffect {
    data class Error(val error: ErrorHolder) : Effect()
    object PasswordResetWasSent : Effect()
    data class Navigate(val screen: Screen) : Effect()
  }
}
