/*
 * Configures the shared failure screen for an OCR failure on the ID card scan, adding an ID card
 * icon beside the reason text and returning to the front ID step.
 */
package com.telleza.onboarding.ui.screen.idscan.failure

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.fail.FailFragment

class IdScanOcrFailedFragment : FailFragment() {
    override val headlineResId = R.string.screen_id_scan_failure_headline
    override val bodyResId = R.string.screen_id_scan_failure_body

    override val buttonTextResId = R.string.screen_id_scan_success_button_continue
    override val reasonTextResId = R.string.screen_id_scan_failure_info_ocr_failed

    override val reasonIconResId = R.drawable.ic_id_card
    override val popToNavId = R.id.frontIdFragment
}
