package com.telleza.onboarding.ui.compose.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in the light and the dark theme.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemedPreviews

/**
 * Previews a composable in each onboarding language.
 */
@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "sk")
@Preview(showBackground = true, locale = "hu")
annotation class PreviewLanguages
