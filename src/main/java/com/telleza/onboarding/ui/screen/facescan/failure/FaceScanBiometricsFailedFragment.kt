/*
 * Configures the shared FailFragment layout for a face scan rejected on biometrics, supplying its
 * headline, body, button text, reason text, a user icon, and the face fragment as popToNavId.
 */
package com.telleza.onboarding.ui.screen.facescan.failure

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.fail.FailFragment

internal class FaceScanBiometricsFailedFragment : FailFragment() {
    override val headlineResId: Int = R.string.screen_face_scan_failure_headline
    override val bodyResId: Int = R.string.screen_face_scan_failure_body
    override val buttonTextResId: Int = R.string.screen_face_scan_success_button_continue
    override val reasonTextResId: Int = R.string.screen_face_scan_failure_info_biometrics_failed
    override val reasonIconResId: Int? = R.drawable.ic_user
    /**
     * Both face scan failure screens pass FailFragment this same face fragment id.
     */
    override val popToNavId: Int = R.id.faceFragment
}
