/*
 * Shows a vertically scrollable list of consent entries below a titled app bar, inside
 * EmptyScreenContent with status-bar insets and 16 dp side padding. Entries come from the view
 * model's consentsItems, and each becomes a card. Tapping a card passes that entry's screen to
 * onNavigation, and the bar's back action sends Phase2Screen.Back. When the model or its list is
 * null, the column holds only the closing spacer.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OneLineCardTwoIcons
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

/**
 * The model is nullable so that the preview can render the screen with no view model.
 */
@Composable
fun ConsentsScreen(model: ConsentsViewModel?, onNavigation: (Phase2Screen) -> Unit) {
    EmptyScreenContent(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp),
        windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
        contentPaddingValues = PaddingValues(16.dp, 0.dp),
        backgroundColor = neutralVariant99,
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                // The back action goes through onNavigation, so the caller decides what Back does.
                TitleAppBar(
                    title = stringResource(R.string.consents_toolbar_title),
                    onBackPressed = { onNavigation(Phase2Screen.Back) },
                )
            }
        },
        content = {
            val consentItems = model?.consentsItems
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacer8 is emitted before every card, the first included, which puts 8 dp
                // between the app bar content and the first entry.
                consentItems?.forEach { consentItem ->
                    Spacer8()
                    val title = stringResource(id = consentItem.titleRes)
                    // The card's onClick does nothing when the entry's screen is null.
                    OneLineCardTwoIcons(
                        title = title,
                        leadingIcon = consentItem.iconRes,
                        trailingIcon = R.drawable.ic_chevron,
                        onClick = {
                            consentItem.screen?.let { onNavigation(it) }
                        }
                    )
                }
                // This spacer is added even when no entries are shown.
                Spacer24()
            }
        }
    )
}

@Preview
@Composable
fun SettingsScreenPreview() {
    VszpTheme {
        // With a null model, the preview shows only the app bar and the trailing spacer.
        ConsentsScreen(model = null, onNavigation = {})
    }
}
