package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

// Insurance card background: draws a full-width image behind the given content.
@Composable
private fun InsuranceCardBackground(@DrawableRes backgroundImageResId: Int, content: @Composable BoxScope.() -> Unit) {
    // The box is as tall as its taller child, the image at full width or the content, so a taller
    // content extends past the image's bottom.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Background image scaled to fill the width
        Image(
            painter = painterResource(id = backgroundImageResId),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            contentScale = ContentScale.FillWidth
        )

        // Overlay layer that sizes to its content
        Box(modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f)
        ) {
            // Alignment used inside content is relative to this overlay, whose height follows the
            // content, not the image.
            content()
        }
    }
}
