/*
 * Shows the registration screen in a Compose fragment. It renders from the view model's current
 * view state, sends UI events to the view model, and handles the effects the screen emits. URL and
 * navigation effects are handed to helpers. A success publishes a fragment result under a fixed
 * key, then navigates to the loyalty program main screen and pops this screen off the back stack.
 * Validation and registration errors get no handling here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

class LoyaltyProgramRegistrationFragment : BaseComposeFragment() {

    private val viewModel: LoyaltyProgramRegistrationViewModel by viewModel()

    @Composable
    override fun SetContent() {
        LoyaltyProgramRegistrationScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { event -> viewModel.setEvent(event) }
        )
    }

    private fun onEffect(effect: LoyaltyProgramRegistrationContract.Effect) {
        when (effect) {
            is LoyaltyProgramRegistrationContract.Effect.OpenUrl -> {
                // context is null once the fragment is detached, and then the link is simply not
                // opened.
                context?.openLink(effect.url)
            }
            is LoyaltyProgramRegistrationContract.Effect.Navigate -> {
                activity?.let { navigate(it, effect.screen) }
            }
            LoyaltyProgramRegistrationContract.Effect.NavigateForSuccess -> {
                // The result is set before navigating away. A listener registered under the
                // request key then receives true under the success key.
                val data = bundleOf(LOYALTY_PROGRAM_REGISTRATION_SUCCESS_BUNDLE_KEY to true)
                setFragmentResult(LOYALTY_PROGRAM_REGISTRATION_SCREEN_RESULT_KEY, data)
                activity?.let {
                    // The pop-up is inclusive, so the registration destination itself is removed
                    // and back does not return to it.
                    navigate(
                        activity = it,
                        screen = Phase2Screen.LoyaltyProgram.MainScreen(),
                        navOptionsBuilder = NavOptions.Builder()
                            .setPopUpTo(ScreenType.LOYALTY_PROGRAM_REGISTRATION_SCREEN.resId, true)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * These are public so a receiving fragment can listen on the same request key and read the
     * boolean under the success key.
     */
    companion object {
        const val LOYALTY_PROGRAM_REGISTRATION_SCREEN_RESULT_KEY = "LOYALTY_PROGRAM_REGISTRATION_RESULT_KEY"
        const val LOYALTY_PROGRAM_REGISTRATION_SUCCESS_BUNDLE_KEY = "LOYALTY_PROGRAM_REGISTRATION_SUCCESS_BUNDLE_KEY"
    }
}
