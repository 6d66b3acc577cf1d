package com.telleza.onboarding.ui.screen.allowedids

import androidx.compose.runtime.Composable

/**
 * A val in an object, so the lambda is created once and shared by every caller.
 */
object ComposableSingletonsAllowedIdsScreenKt {
    // Shows the screen with a fresh view model, outside of Koin
    internal val allowedIdsScreen: @Composable () -> Unit = {
        AllowedIdsScreen(AllowedIdsViewModel())
    }
}
