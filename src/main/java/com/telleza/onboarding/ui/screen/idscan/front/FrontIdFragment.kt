/*
 * Sets up the first step of the ID scan, the front side of the card, with its title, instructions
 * and next screen. The shared scan logic in ScanIdCardFragment drives the view model and the
 * auto-capture child.
 */
package com.telleza.onboarding.ui.screen.idscan.front

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdCardFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show information and instructions for capturing front id card photo
 */
class FrontIdFragment : ScanIdCardFragment<FrontIdViewModel>() {
    /**
     * Scoped to this fragment; FrontIdAutoCaptureFragment retrieves this same instance through its
     * parent.
     */
    override val viewModel: FrontIdViewModel by viewModel()

    override val titleResId: Int = R.string.screen_front_id_title
    override val currentStep: Int = 1
    override val instructionsResId: Int = R.string.screen_front_id_instructions
    override val nextScreenNavId: Int = R.id.frontIdConfirmationFragment
    /**
     * The getter builds a new fragment on every access rather than caching one.
     */
    override val scanIdAutoCaptureFragment: FrontIdAutoCaptureFragment
        get() = FrontIdAutoCaptureFragment()
}
