/*
 * Hosts MarketingScreen inside a fragment and turns its one navigation callback into a back
 * navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.marketing

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

class MarketingFragment : BaseComposeFragment() {
    @Composable
    override fun SetContent() {
        // A press on the app bar's back button ends here, calling navigate with Screen.Back and
        // Screen.MarketingScreen.
        MarketingScreen { navigate(Screen.Back, Screen.MarketingScreen) }
    }
}
