package com.telleza.onboarding.ui.screen.idscan.failure

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.fail.FailFragment

/**
 * Fragment to show information that OCR request for id card scan failed due to network
 * problems
 */
class IdScanNetworkFailedFragment : FailFragment() {
    /**
     * Network failure shares the headline and body with OCR failure and differs only in the reason
     * text.
     */
    override val headlineResId = R.string.screen_id_scan_failure_headline
    override val bodyResId = R.string.screen_id_scan_failure_body

    override val buttonTextResId = R.string.screen_id_scan_failure_button_continue
    override val reasonTextResId = R.string.screen_id_scan_failure_info_network_failed
    /**
     * Pops back to the front id screen so the user can retry.
     */
    override val popToNavId = R.id.frontIdFragment
}
