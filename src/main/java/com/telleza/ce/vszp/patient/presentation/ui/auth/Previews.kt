package com.telleza.ce.vszp.patient.presentation.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme

/** Preview of a single component. */
@Preview(showBackground = true)
annotation class ComponentPreview

/** Preview of a whole screen, in Slovak. */
@Preview(showBackground = true, showSystemUi = true, locale = "sk")
annotation class CombinedPreview

/** Preview of a whole screen whose state would come from its view model, in Slovak. */
@Preview(showBackground = true, showSystemUi = true, locale = "sk")
annotation class CombinedPreviewWithViewModel

/** Shows the content in the app theme; the Slovak locale comes from the preview annotations. */
@Composable
fun SlovakPreviewWrapper(content: @Composable () -> Unit) {
    VszpTheme(content = content)
}
