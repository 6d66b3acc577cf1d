/*
 * Specialises the scan view model so that a captured card image is stored as the back side through
 * the repository.
 */
package com.telleza.onboarding.ui.screen.idscan.back

import android.graphics.Bitmap
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.repository.IdCardRepository
import com.telleza.onboarding.ui.screen.idscan.base.ScanIdCardViewModel
import java.io.FileNotFoundException

class BackIdViewModel(
    private val idCardRepository: IdCardRepository,
    appDispatchers: AppDispatchers
) : ScanIdCardViewModel(appDispatchers) {

    /**
     * Saving may throw FileNotFoundException from the repository write. Nothing here catches it.
     */
    @Throws(FileNotFoundException::class)
    override fun saveIdCard(idCardBitmap: Bitmap) {
        idCardRepository.saveBackIdCard(idCardBitmap)
    }
}
