/*
 * Shows the detail screen of one sport challenge, identified by an id and a status that
 * createBundle writes into the fragment arguments under the keys the argument delegates read back.
 * The id is handed to the view model, while the status only picks the app bar title. The Compose
 * screen gets the view model's state and effect flow, sends user events back to the view model,
 * and routes effects to onEffect, which navigates or opens a share sheet. From onStart on, a
 * registration result posted on the activity's fragment manager tells the view model about a
 * successful registration.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.createShareIntent
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.ReadOnlyProperty

/**
 * Reads a required fragment argument, failing with a descriptive error when it is missing.
 */
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // A missing key yields null, and casting null to a non-null T such as Long throws
            // NullPointerException, which is caught and rethrown with the fragment's TAG and the
            // argument name.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }

class SportChallengeDetailFragment : BaseComposeFragment() {

    /**
     * The delegates read the arguments on every access, so these properties must not be used
     * before the arguments bundle is set.
     */
    private val id: Long by argument(SportDetailChallengeIdBundleKey)
    private val status: SportProgramChallengeStatus by argument(SportDetailChallengeStatusBundleKey)

    /**
     * The challenge id is passed to the view model's constructor as a Koin parameter.
     */
    private val viewModel: SportChallengeDetailViewModel by viewModel { parametersOf(id) }

    @Composable
    override fun SetContent() {
        // DRAFT and PUBLIC share the unstarted title; because the when is used as an expression
        // over the enum, a new status will not compile until it gets a title here.
        val title = stringResource(
            when (status) {
                SportProgramChallengeStatus.DRAFT,
                SportProgramChallengeStatus.PUBLIC -> R.string.sportprogram_challenge_detail_title_unstarted
                SportProgramChallengeStatus.ACTIVE -> R.string.sportprogram_challenge_detail_title_active
                SportProgramChallengeStatus.DONE -> R.string.sportprogram_challenge_detail_title_finished
                SportProgramChallengeStatus.EVALUATED -> R.string.sportprogram_challenge_detail_title_evaluated
            }
        )

        // Events from the screen go straight to setEvent, and effects from the view model are
        // handled by onEffect.
        SportChallengeDetailScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
            appBarTitle = title
        )
    }

    override fun onStart() {
        super.onStart()

        // With this fragment as lifecycle owner, results arrive only while it is started, and
        // registering again on each start replaces the earlier listener for the same key.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "SportChallengeRegistrationFragmentResultKey",
            this
        ) { _, bundle ->
            if (bundle.containsKey("SportChallengeRegistrationSuccessFragmentBundleKey")) {
                // A result without this key, or with the value false, is ignored.
                if (bundle.getBoolean("SportChallengeRegistrationSuccessFragmentBundleKey")) {
                    viewModel.onRegistrationSuccess()
                }
            }
        }
    }

    private fun onEffect(effect: SportChallengeDetailContract.Effect) {
        when (effect) {
            is SportChallengeDetailContract.Effect.Navigate -> {
                // Skipped when the fragment is no longer attached to an activity.
                activity?.navigate(effect.where)
            }

            SportChallengeDetailContract.Effect.SuccessRegistrationSnackbar -> {}

            is SportChallengeDetailContract.Effect.Share -> {
                // Skipped when there is no context, for example after the fragment is detached.
                context?.startActivity(
                    createShareIntent(effect.text, effect.title)
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * These keys are shared by createBundle and the argument delegates, so renaming one must
         * be done in both places.
         */
        private const val SportDetailChallengeIdBundleKey = "sportDetailChallengeId"
        private const val SportDetailChallengeStatusBundleKey = "sportDetailChallengeStatus"

        /**
         * @param id ID of the challenge
         */
        fun createBundle(id: Long, status: SportProgramChallengeStatus) = bundleOf(
            SportDetailChallengeIdBundleKey to id,
            SportDetailChallengeStatusBundleKey to status
        )
    }
}
