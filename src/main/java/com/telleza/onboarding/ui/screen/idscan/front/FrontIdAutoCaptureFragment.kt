/*
 * Gives the front-side auto-capture screen the same FrontIdViewModel instance as its parent
 * fragment, so it must be added as a child fragment, since a null parentFragment fails the cast.
 */
package com.telleza.onboarding.ui.screen.idscan.front

import androidx.lifecycle.ViewModelStoreOwner
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdAutoCaptureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontIdAutoCaptureFragment : ScanIdAutoCaptureFragment<FrontIdViewModel>() {
    // Shares the view model of the parent fragment
    override val scanIdCardViewModel: FrontIdViewModel by viewModel(ownerProducer = { parentFragment as ViewModelStoreOwner })
}
