/*
 * Hosts the change-PIN Compose screen in a fragment, giving it the view model's current state and
 * effect flow and forwarding UI events to the view model. Navigation effects come back to this
 * fragment, which acts on them; onStart relays the lifecycle to the view model after the base
 * call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.changePin

import androidx.compose.runtime.Composable
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePinFragment : BaseComposeFragment() {

    private val viewModel by viewModel<ChangePinViewModel>()

    @Composable
    override fun SetContent() {
        ChangePinScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { viewModel.setEvent(it) }
        )
    }

    private fun onNavigationEvent(effect: ChangePinContract.Effect) {
        // Only the two navigation effects are acted on here; every other effect falls to the else
        // branch and does nothing.
        when (effect) {
            is ChangePinContract.Effect.Navigate -> activity?.navigate(effect.screen)
            is ChangePinContract.Effect.NavigateToLogin -> {
                // Starts the entry activity with the AUTH_BAD_PIN_LOGOUT code, then finishes the
                // current activity so this screen is not left on the back stack.
                startActivity(EntryActivity.createIntent(requireContext(), NetworkErrorCode.AUTH_BAD_PIN_LOGOUT))
                activity?.finish()
            }
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }
}
