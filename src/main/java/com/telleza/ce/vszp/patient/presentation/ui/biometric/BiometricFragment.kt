/*
 * Hosts the biometric Compose screen in a fragment and gets its view model from Koin. User choices
 * flow from the screen to the view model's setEvent. The view model's effect stream flows back
 * into the screen, which calls navigate to move to the target screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricFragment : BaseComposeFragment(), OnBackPressedInterface {

    private val viewModel: BiometricViewModel by viewModel()

    @Composable
    override fun SetContent() {
        BiometricScreen(
            effect = viewModel.effect,
            eventHandler = viewModel::setEvent,
            navigate = {
                navigate(this@BiometricFragment, it, Screen.Biometric)
            }
        )
    }

    /**
     * Returns true on every back press, whatever the state.
     */
    override fun onBackPressed(): Boolean = true
}
