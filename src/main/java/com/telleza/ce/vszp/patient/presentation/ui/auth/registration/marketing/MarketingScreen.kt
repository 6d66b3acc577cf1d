/*
 * Lays out the marketing page through TitleScreen as a titled, vertically scrollable screen. The
 * app bar's back press calls the caller's onNavigation, and the body is marketingContent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.marketing

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen

@Composable
fun MarketingScreen(
    onNavigation: () -> Unit
) {
    // rememberScrollState keeps the scroll position across recompositions. The scroll modifier is
    // passed to TitleScreen rather than applied here.
    TitleScreen(
        titleRes = R.string.marketing_title,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = { AppBar(onBackPressed = { onNavigation() }) },
        content = marketingContent
    )
}
