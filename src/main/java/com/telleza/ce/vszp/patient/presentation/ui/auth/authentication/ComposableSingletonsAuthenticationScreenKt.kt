package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CloseIcon

object ComposableSingletonsAuthenticationScreenKt {

    /**
     * Draws only CloseIcon, as lambda_2 does too. Both are vars, so the content can be replaced at
     * runtime.
     */
    internal var lambda_1: @Composable () -> Unit = {
        CloseIcon()
    }

    internal var lambda_2: @Composable () -> Unit = {
        CloseIcon()
    }

    // Authentication screen with an empty state and no-op callbacks
    internal var lambda_3: @Composable () -> Unit = {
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
