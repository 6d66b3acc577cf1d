/*
 * Shows the terms-and-conditions Compose screen inside a fragment, passing it the context and a
 * navigation callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.termsandconditions

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

class TermsAndConditionsFragment : BaseComposeFragment() {

    @Composable
    override fun SetContent() {
        // The lambda runs only when the screen invokes it, calling navigate with Screen.Back and
        // Screen.TermsScreen.
        TermsAndConditionsScreen(context) { navigate(Screen.Back, Screen.TermsScreen) }
    }
}
