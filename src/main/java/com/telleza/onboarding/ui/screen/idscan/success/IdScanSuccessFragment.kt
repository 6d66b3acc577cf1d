/*
 * Configures the inherited success screen for ID scanning by overriding its headline, body and
 * button text resources and its next destination.
 */
package com.telleza.onboarding.ui.screen.idscan.success

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.success.SuccessFragment

class IdScanSuccessFragment : SuccessFragment() {

    override val headlineResId: Int
        get() = R.string.screen_id_scan_success_headline

    override val bodyResId: Int
        get() = R.string.screen_id_scan_success_body

    override val buttonTextResId: Int
        get() = R.string.screen_id_scan_success_button_continue

    /**
     * After the continue button, navigation targets the face fragment.
     */
    override val nextNavId: Int
        get() = R.id.faceFragment
}
