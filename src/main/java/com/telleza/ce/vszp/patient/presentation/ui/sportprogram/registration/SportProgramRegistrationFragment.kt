/*
 * Hosts the sport program registration Compose screen. It reads the view model's current state and
 * effect stream, then passes the screen callbacks that forward events to the view model, navigate
 * through the activity, open links and report a result. That result goes through the activity's
 * fragment manager, so a listener for it must be registered on that same manager and not on a
 * child fragment manager. The back stack is popped only after the result is set.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationContract.Event
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SportProgramRegistrationFragment : BaseComposeFragment() {

    companion object {
        /**
         * The same string serves as both the request key and the bundle key, and the only value
         * stored under it is true.
         */
        const val SPORT_PROGRAM_REGISTRATION_RESULT_KEY = "SPORT_PROGRAM_REGISTRATION_RESULT_KEY"
    }

    private val viewModel by viewModel<SportProgramRegistrationViewModel>()

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val effect = viewModel.effect
        val setEvent: (Event) -> Unit = viewModel::setEvent
        val navigate: (Phase2Screen) -> Unit = { requireActivity().navigate(it) }
        // If the fragment is detached, context is null and the click is dropped.
        val linkClicked: (String) -> Unit = { context?.openLink(it) }
        // Reports the successful registration to the caller and closes the screen.
        val termsClicked: () -> Unit = {
            activity?.supportFragmentManager
                ?.setFragmentResult(
                    SPORT_PROGRAM_REGISTRATION_RESULT_KEY,
                    bundleOf(SPORT_PROGRAM_REGISTRATION_RESULT_KEY to true)
                )
            findNavController().popBackStack()
        }
        // This may be null when no keyboard controller is available, and it is passed through to
        // the screen unchanged.
        val focusManager = LocalSoftwareKeyboardController.current

        SportProgramRegistrationScreen(
            state,
            effect,
            setEvent,
            navigate,
            linkClicked,
            termsClicked,
            focusManager
        )
    }
}
