package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ForgotPasswordCodeScreenKt` {
    // Preview content: the screen in its default state with no-op handlers
    internal val `lambda-1`: @Composable () -> Unit = {
        ForgotPasswordCodeScreen(
            ForgotPasswordCodeContract.State(),
            null,
            {},
            {},
            null
        )
    }
}
