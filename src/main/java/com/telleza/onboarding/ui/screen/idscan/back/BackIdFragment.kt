/*
 * Sets up the shared card-scan screen for the back side of the card. It supplies step 2 of the
 * flow, the title and instructions text, and the destination to navigate to next.
 */
package com.telleza.onboarding.ui.screen.idscan.back

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdCardFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackIdFragment : ScanIdCardFragment<BackIdViewModel>() {

    override val viewModel: BackIdViewModel by viewModel()

    override val titleResId: Int = R.string.screen_back_id_title
    override val currentStep: Int = 2
    override val instructionsResId: Int = R.string.screen_back_id_instructions
    override val nextScreenNavId: Int = R.id.backIdConfirmationFragment
    /**
     * This is a getter, so each read creates a new capture fragment instance.
     */
    override val scanIdAutoCaptureFragment: BackIdAutoCaptureFragment
        get() = BackIdAutoCaptureFragment()

}
