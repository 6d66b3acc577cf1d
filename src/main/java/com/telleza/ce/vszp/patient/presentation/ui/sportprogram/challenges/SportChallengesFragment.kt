/*
 * Hosts the sport challenges Compose screen in a fragment, passing the Koin view model's state,
 * effect flow and event sink to SportChallengesScreen. The initial tab comes from the arguments
 * bundle made by createBundle, else the type's default.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.ReadOnlyProperty

class SportChallengesFragment : BaseComposeFragment() {
    private val viewModel: SportChallengesViewModel by viewModel()

    // Reads the preselected tab from the fragment arguments, if any was supplied
    private val bundleTab: SportChallengesScreenTabType? by ReadOnlyProperty<Fragment, SportChallengesScreenTabType?> { thisRef, _ ->
        try {
            // The nullable cast lets a missing key or stored null yield null instead of throwing.
            arguments?.get(PRESELECTED_TAB_TYPE) as SportChallengesScreenTabType?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$PRESELECTED_TAB_TYPE'", e)
        }
    }
    /**
     * Evaluated on each access, so a null argument falls back to the default tab.
     */
    private val defaultSelectedTab get() = bundleTab ?: SportChallengesScreenTabType.default

    @Composable
    override fun SetContent() {
        SportChallengesScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
            defaultSelectedTab = defaultSelectedTab,
        )
    }

    internal fun onEffect(effect: SportChallengesContract.Effect) {
        // Only Navigate is handled; while the fragment has no activity the navigation is dropped.
        if (effect is SportChallengesContract.Effect.Navigate) {
            activity?.navigate(effect.screen)
        }
    }

    companion object {
        private const val PRESELECTED_TAB_TYPE = "SPORT_PROGRAM_CHALLENGES_PRESELECTED_TAB_BUNDLE_KEY"

        /**
         * A null tab is stored as a null value, which later selects the default tab.
         */
        fun createBundle(tab: SportChallengesScreenTabType?): Bundle {
            return bundleOf(PRESELECTED_TAB_TYPE to tab)
        }
    }
}
