/*
 * Supplies the front-side save step to the shared scan view model by passing the captured bitmap
 * to IdCardRepository.
 */
package com.telleza.onboarding.ui.screen.idscan.front

import android.graphics.Bitmap
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.repository.IdCardRepository
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdCardViewModel
import java.io.FileNotFoundException

class FrontIdViewModel(
    private val idCardRepository: IdCardRepository,
    appDispatchers: AppDispatchers
) : ScanIdCardViewModel(appDispatchers) {

    /**
     * The annotation declares the FileNotFoundException for Java callers; any exception from the
     * repository is passed on to the caller.
     */
    @Throws(FileNotFoundException::class)
    override fun saveIdCard(idCardBitmap: Bitmap) {
        idCardRepository.saveFrontIdCard(idCardBitmap)
    }
}
