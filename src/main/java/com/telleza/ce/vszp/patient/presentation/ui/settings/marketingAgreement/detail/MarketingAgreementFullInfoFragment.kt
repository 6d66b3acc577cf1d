/*
 * Compose fragment that shows the full marketing agreement screen and sends its back action to
 * activity-level Phase2Screen.Back navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.detail

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class MarketingAgreementFullInfoFragment : BaseComposeFragment() {
    @Composable
    override fun SetContent() {
        // requireActivity is resolved only when back is clicked, and throws if the fragment is
        // detached by then.
        MarketingAgreementFullInfoScreen(onBackClicked = { requireActivity().navigate(Phase2Screen.Back) })
    }
}
