/*
 * Builds text-measurement data for a fixed string. The style comes from a supplier called on each
 * invocation, and density and font resolver come from the current composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle

private class InsuranceCardCustomViewIntrinsics(
    val text: String,
    val getTextStyle: () -> TextStyle
) {

    /**
     * Must run inside composition because it reads composition locals, and each call builds a new
     * object.
     */
    @Composable
    operator fun invoke() = ParagraphIntrinsics(
        text = text,
        style = getTextStyle(),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    )

}
