/*
 * Binds the shared auto-capture screen to the back-of-card view model.
 */
package com.telleza.onboarding.ui.screen.idscan.back

import androidx.lifecycle.ViewModelStoreOwner
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdAutoCaptureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackIdAutoCaptureFragment : ScanIdAutoCaptureFragment<BackIdViewModel>() {

    /**
     * This view model comes from the parent fragment's store, so the capture screen and the
     * hosting scan screen share one instance. The cast fails if there is no parent fragment.
     */
    override val scanIdCardViewModel: BackIdViewModel by viewModel(
        ownerProducer = { parentFragment as ViewModelStoreOwner }
    )
}
