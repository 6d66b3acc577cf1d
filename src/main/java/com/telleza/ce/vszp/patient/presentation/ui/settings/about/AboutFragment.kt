/*
 * Shows the about screen in a Compose fragment, giving it the Koin-provided view model and a
 * callback that turns each effect into fragment navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.about

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : BaseComposeFragment() {

    private val viewModel: AboutViewModel by viewModel()

    @Composable
    override fun SetContent() {
        AboutScreen(viewModel = viewModel, ::onNavigationEvent)
    }

    internal fun onNavigationEvent(effect: AboutContract.Effect) {
        when (effect) {
            is AboutContract.Effect.Navigate -> navigate(
                this, effect.screen,
                Screen.ContactUs
            )
        }
    }

}
