/*
 * Shows the sport-program articles screen inside a Compose fragment. It passes the Koin view
 * model's current state, effect flow and event handler into SportProgramArticlesScreen and sends
 * navigation requests through the hosting activity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportProgramArticlesFragment : BaseComposeFragment() {

    /**
     * Resolved lazily through Koin on first access and tied to this fragment's lifecycle.
     */
    private val viewModel by viewModel<SportProgramArticlesViewModel>()

    @Composable
    override fun SetContent() {
        SportProgramArticlesScreen(
            state = viewModel.viewState.value,
            viewModel = viewModel,
            effectFlow = viewModel.effect,
            onEventSent = { event -> viewModel.setEvent(event) },
            setState = { viewModel.setState { it } },
            onNavigation = { requireActivity().navigate(it) }
        )
    }
}
