/*
 * Hosts the biometrics Compose screen in a fragment, getting its view model from Koin.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricsFragment : BaseComposeFragment() {

    private val viewModel: BiometricsViewModel by viewModel()

    @Composable
    override fun SetContent() {
        // Navigation requests go through navigate with the host activity, the effect stream lets
        // the screen react to errors, and UI events are forwarded to setEvent.
        BiometricsScreen(viewModel, { screen: Phase2Screen -> navigate(requireActivity(), screen) }, viewModel.effect, { viewModel.setEvent(it) })
    }
}
