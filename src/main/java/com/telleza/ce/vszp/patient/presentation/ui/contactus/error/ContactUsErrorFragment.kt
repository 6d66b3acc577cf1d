/*
 * Shows the call-center-unavailable screen for the reason passed in its arguments and forwards
 * navigation requests from the composable to the hosting activity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ReasonCallCenterIsNotAvailableUiState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

class ContactUsErrorFragment : BaseComposeFragment() {
    /**
     * Read through the delegate on each access, so the arguments must come from createBundle
     * before SetContent runs.
     */
    private val reason by ReasonArgumentDelegate(this, REASON_KEY)

    @Composable
    override fun SetContent() {
        ContactUsErrorScreen(reason) { screen: Phase2Screen ->
            activity?.run {
                navigate(screen)
            }
        }
    }

    companion object {
        private const val REASON_KEY = "REASON_KEY"

        fun createBundle(reason: ReasonCallCenterIsNotAvailableUiState): Bundle = bundleOf(
            REASON_KEY to reason
        )
    }
}
