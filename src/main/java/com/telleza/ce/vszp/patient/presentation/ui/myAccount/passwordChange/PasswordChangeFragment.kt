/*
 * Hosts the password change screen: it reads the view model's current state and effect stream and
 * passes both to the composable screen. It then turns navigation effects coming back from that
 * screen into activity navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeFragment : BaseComposeFragment() {

    private val viewModel by viewModel<PasswordChangeViewModel>()

    @Composable
    override fun SetContent() {
        val viewState = viewModel.viewState.value
        val sideEffect = viewModel.effect

        val keyboardController = LocalSoftwareKeyboardController.current
        // User input goes back to the view model through viewModel::setEvent, and the current soft
        // keyboard controller is passed to the screen.
        PasswordChangeScreen(viewState, sideEffect, ::onNavigationEvent, viewModel::setEvent, keyboardController)
    }

    /**
     * Only Navigate effects act here; Error and other effects do nothing, and navigation is
     * skipped while the fragment has no activity.
     */
    private fun onNavigationEvent(effect: PasswordChangeContract.Effect) {
        when (effect) {
            is PasswordChangeContract.Effect.Navigate -> activity?.navigate(effect.screen)
            else -> Unit
        }
    }

}
