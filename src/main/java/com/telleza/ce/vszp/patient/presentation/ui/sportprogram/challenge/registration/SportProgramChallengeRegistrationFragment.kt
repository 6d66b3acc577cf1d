/*
 * Hosts the challenge registration screen in a fragment. It reads the challenge model from its
 * arguments and hands it to both the Koin-built view model and the screen. The screen sends its
 * events to the view model, and opens links and navigates through the host. On success it
 * publishes a fragment result that a listener can pick up. Arguments must be built with
 * createBundle, since the argument key is private.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ChallengeDetailDataModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SportProgramChallengeRegistrationFragment : BaseComposeFragment() {

    private val challengeDetailDataModel: ChallengeDetailDataModel by argument(
        CHALLENGE_MODEL,
    )
    /**
     * The model is passed as a Koin parameter, so reading it here requires the argument to be
     * present when the view model is first created.
     */
    private val viewModel: SportProgramChallengeRegistrationViewModel by viewModel {
        parametersOf(challengeDetailDataModel)
    }

    @Composable
    override fun SetContent() = SportProgramChallengeRegistrationScreen(
        state = viewModel.viewState.value,
        effectFlow = viewModel.effect,
        onEventSent = { viewModel.setEvent(it) },
        onNavigation = { screen: Phase2Screen -> requireActivity().navigate(screen) },
        challengeDetailDataModel = challengeDetailDataModel,
        openTerms = { url ->
            context?.openLink(url)
        },
        onSuccess = ::registrationSuccess,
    )

    private fun registrationSuccess() {
        // The result goes to the activity's fragment manager, so the listener must be registered
        // there, not on a parent fragment; with no activity attached, nothing is sent.
        activity?.supportFragmentManager?.setFragmentResult(
            SPORT_CHALLENGE_REGISTRATION_FRAGMENT_RESULT_KEY,
            bundleOf(
                SPORT_CHALLENGE_REGISTRATION_SUCCESS_FRAGMENT_BUNDLE_KEY to true,
            ),
        )
    }

    companion object {
        private const val CHALLENGE_MODEL = "CHALLENGE_MODEL"
        const val SPORT_CHALLENGE_REGISTRATION_FRAGMENT_RESULT_KEY = "SportChallengeRegistrationFragmentResultKey"
        const val SPORT_CHALLENGE_REGISTRATION_SUCCESS_FRAGMENT_BUNDLE_KEY =
            "SportChallengeRegistrationSuccessFragmentBundleKey"

        /**
         * This is the only way to build arguments under the private key that the argument delegate
         * reads.
         */
        fun createBundle(challengeDetailDataModel: ChallengeDetailDataModel) =
            bundleOf(CHALLENGE_MODEL to challengeDetailDataModel)
    }
}
