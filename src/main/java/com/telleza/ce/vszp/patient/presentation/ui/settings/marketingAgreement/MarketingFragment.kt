/*
 * Hosts the marketing screen in a fragment. The Koin-provided view model feeds its state and
 * effect streams to MarketingScreen, user events go back through setEvent, and effects arrive at
 * handleEvent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketingFragment : BaseComposeFragment() {
    private val viewModel: MarketingViewModel by viewModel()

    @Composable
    override fun SetContent() {

        MarketingScreen(
            viewModel.viewState,
            viewModel.effect,
            ::handleEvent
        ) {
            viewModel.setEvent(it)
        }
    }

    private fun handleEvent(effect: MarketingContract.Effect) {
        // Only Navigate is acted on, by asking the host activity to open its screen; any other
        // effect does nothing here.
        when (effect) {
            is MarketingContract.Effect.Navigate ->
                requireActivity().navigate(effect.screen)
            else -> {}
        }
    }
}
