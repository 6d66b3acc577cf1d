/*
 * Configures FailFragment for a face scan that failed over the network, reusing the biometrics
 * failure's headline, body and popToNavId but with a network reason text and no icon override.
 */
package com.telleza.onboarding.ui.screen.facescan.failure

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.fail.FailFragment

internal class FaceScanNetworkFailedFragment : FailFragment() {
    override val headlineResId: Int = R.string.screen_face_scan_failure_headline
    override val bodyResId: Int = R.string.screen_face_scan_failure_body
    override val buttonTextResId: Int = R.string.screen_face_scan_failure_button_continue
    override val reasonTextResId: Int = R.string.screen_face_scan_failure_info_network_failed
    override val popToNavId: Int = R.id.faceFragment
}
