/*
 * Shows the SMS/grid authentication screen in design-time previews with an SMS-type state, no
 * effect flow, no keyboard controller, and handlers that ignore every effect and event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.auth.CombinedPreviewWithViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.SlovakPreviewWrapper
import com.telleza.ce.vszp.patient.domain.model.AuthType

@CombinedPreviewWithViewModel
@Composable
private fun Preview() = SlovakPreviewWrapper {
    SmsGridAuthScreen(
        state = SmsGridAuthContract.State(AuthType.Sms),
        effectFlow = null,
        keyboardController = null,
        onEffect = {},
        onEventSent = {}
    )
}
