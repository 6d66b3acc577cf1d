/*
 * Holds sample content that renders a FailScreen for a failed ID scan.
 */
package com.telleza.onboarding.ui.base.fail

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R

/**
 * Sample content showing a [FailScreen] for a failed ID scan.
 */
internal val idScanFailureSample: @Composable () -> Unit = @Composable {
        // Arguments are positional: headline, body, button text, icon, reason text, then a
        // FailViewModel constructed directly here.
        FailScreen(
            R.string.screen_id_scan_failure_headline,
            R.string.screen_id_scan_failure_body,
            R.string.screen_id_scan_failure_button_continue,
            R.drawable.ic_id_card,
            R.string.screen_id_scan_failure_info_ocr_failed,
            FailViewModel()
        )
    }
