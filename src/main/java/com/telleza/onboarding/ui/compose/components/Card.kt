/*
 * Draws a flat, full-width information card with a localized text label, optionally preceded by a
 * 24dp icon, plus a design-time preview of it inside the app theme. The caller's modifier goes on
 * the Card and is then extended with fillMaxWidth, while the inner Row adds its own padding.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.cardShape
import com.telleza.onboarding.ui.theme.label1

@Composable
fun InfoCard(modifier: Modifier, textResId: Int, iconResId: Int?) {
    // Zero elevation leaves no shadow, so the card stands out only by its surface colour and
    // cardShape.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = cardShape,
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        // Content is vertically centred, so the 24dp icon lines up with the text beside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null iconResId both the icon and its 12dp spacer are skipped, and the text
            // starts right at the 16dp start padding.
            iconResId?.let {
                BasicIcon(
                    resId = iconResId,
                    modifier = Modifier.size(24.dp),
                    contentDescription = stringResource(textResId),
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
            Text(
                text = stringResource(textResId),
                style = label1()
            )
        }
    }
}

@Preview
@Composable
fun InfoCardPreview() {
    OnboardingTheme {
        // Padding comes before fillMaxWidth in the modifier chain, so the previewed card spans the
        // width minus 16dp on each side.
        InfoCard(
            modifier = Modifier.padding(16.dp),
            textResId = R.string.kes_helper_card_description,
            iconResId = R.drawable.tips
        )
    }
}
