/*
 * Hosts the forgot-password Compose screen inside a fragment. SetContent reads the view model's
 * current state and its effect stream and passes both to ForgotPasswordScreen, along with the
 * software keyboard controller. User events from the screen go back through viewModel.setEvent,
 * and navigation effects go to onNavigationEvent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseComposeFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModel()

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val effect = viewModel.effect

        ForgotPasswordScreen(
            state,
            effect,
            ::onNavigationEvent,
            viewModel::setEvent,
            LocalSoftwareKeyboardController.current
        )
    }

    /**
     * Only Navigate effects are handled here: it navigates to the effect's target screen and
     * passes Screen.ForgotPassword as the second argument. Any other effect that reaches this
     * callback throws IllegalStateException.
     */
    private fun onNavigationEvent(effect: ForgotPasswordContract.Effect) = when (effect) {
        is ForgotPasswordContract.Effect.Navigate -> navigate(effect.screen, Screen.ForgotPassword)
        else -> throw IllegalStateException("Unprocessed side effect: $effect")
    }
}
