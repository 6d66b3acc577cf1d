/*
 * Holds a composable lambda that renders SuccessScreen with the ID-scan success headline, body and
 * button strings, and a SuccessViewModel built directly rather than resolved through Koin.
 */
package com.telleza.onboarding.ui.base.success

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R

@Suppress("ClassName")
internal object ComposableSingletonsSuccessScreenKt {

    /**
     * SuccessViewModel() is constructed inside the lambda body, so a new instance is created each
     * time the lambda runs.
     */
    val idScanSuccessSample: @Composable() () -> Unit = {
        SuccessScreen(
            headlineResId = R.string.screen_id_scan_success_headline,
            bodyResId = R.string.screen_id_scan_success_body,
            buttonTextResId = R.string.screen_id_scan_success_button_continue,
            viewModel = SuccessViewModel(),
        )
    }
}
