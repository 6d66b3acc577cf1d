package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CloseIcon

object ComposableSingletonsAuthenticationScreenKt {

    /**
     * Draws only CloseIcon, as stepsAppBarCloseIcon does too. Both are vars, so the content can be replaced at
     * runtime.
     */
    internal var appBarCloseIcon: @Composable () -> Unit = {
        CloseIcon()
    }

    internal var stepsAppBarCloseIcon: @Composable () -> Unit = {
        CloseIcon()
    }

    // Authentication screen with an empty state and no-op callbacks
    internal var sampleAuthenticationScreen: @Composable () -> Unit = {
        AuthenticationScreen(
            AuthenticationContract.State(null),
            emptyList(),
            {},
            null,
            {},
            {}
        )
    }
}
