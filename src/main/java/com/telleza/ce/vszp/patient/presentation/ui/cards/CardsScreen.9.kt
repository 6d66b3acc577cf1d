package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3

/**
 * Tooltip bubble with an upward pointer above it. onClick is wired only to the close button, not
 * to the bubble body.
 */
@Composable
private fun NewInsuranceCardOverlayHint(
    rightOffset: Dp,
    onClick: () -> Unit
) {
    // The pointer and the bubble share this color so the triangle reads as part of the bubble.
    val backgroundColor = Color(0xFF0C444E)
    // The pointer comes before the bubble in a top-arranged column, so its base touches the
    // bubble's top edge. Its right edge sits rightOffset in from the right; with 60.dp and a 9 dp
    // width, the tip lands 64.5 dp from the right.
    Column(
        Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Small triangle pointing up, offset from the right edge
        Canvas(Modifier
            .align(Alignment.End)
            .padding(end = rightOffset)
            .size(DpSize(9.dp, 6.dp))) {
            val path = Path().apply {
                // Base runs along the bottom and the apex is at top centre, giving a 9 dp wide, 6
                // dp tall upward triangle.
                moveTo(0f, size.height)
                lineTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
            }
            drawPath(path, color = backgroundColor)
        }
        Column(
            Modifier
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextParagraph3(
                stringResource(R.string.card_screen_insurance_card_new_request_exposition_title),
                Modifier.padding(horizontal = 16.dp),
                style = paragraph3.copy(color = Color(0xFFFDFDFD))
            )
            // requiredSize fixes the button at 36 dp square even when the button's own minimum
            // size or the incoming constraints call for something else.
            TextButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 8.dp)
                    .requiredSize(36.dp)
            ) {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_x_circled_white),
                    "",
                    tint = Color.White
                )
            }
        }

    }
}

@Preview("Cards screen")
@Composable
private fun PreviewCardsScreen() {
    VszpTheme {
    }
}

@Preview("Tooltip 1")
@Composable
fun PreviewNewInsuranceCardOverlayHint() {
    VszpTheme {
        NewInsuranceCardOverlayHint(60.dp) {}
    }
}
