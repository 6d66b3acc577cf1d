/*
 * Renders the barcode detail screen in design-time previews, inside the Slovak preview wrapper,
 * with fixed sample data.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.auth.CombinedPreview
import com.telleza.ce.vszp.patient.presentation.ui.auth.SlovakPreviewWrapper

@CombinedPreview
@Composable
private fun Preview() = SlovakPreviewWrapper {
    // The onEffect handler ignores every effect, so interactions in the preview do nothing.
    BarcodeDetailScreen(
        barcode = "253987556465465455456",
        name = "Jozko Mrkvicka",
        birthNumber = "900101/2589",
        onEffect = {},
        time = 9046444737
    )
}
