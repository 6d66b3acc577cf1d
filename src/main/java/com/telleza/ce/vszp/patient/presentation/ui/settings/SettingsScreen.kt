/*
 * Renders the settings screen: a scrollable column of cards built from the view model's settings
 * items, then an optional app-version line, under a toolbar with a menu button. Items are read
 * from the model, filtered for biometric support, and each card's click hands the item's target
 * screen to the caller's onNavigation callback. The toolbar's menu click goes to menuNavigation
 * instead. Nothing is stored here, and each recomposition rebuilds the list from the model and
 * state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SettingsItemState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.isBiometricAllowed
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

/**
 * Settings list with an optional app-version line. When model is null no settings items are
 * shown; the version text comes from state instead.
 */
@Composable
fun SettingsScreen(
    state: SettingsContract.State,
    model: SettingsViewModel?,
    menuNavigation: () -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
    isMenuIconVisible: Boolean = true
) {
    // Read once per composition and reused by each item's biometric check in the filter below.
    val context = LocalContext.current
    // Scrolling is set on the outer container, so the whole column, version line included, scrolls
    // as one. The modifier adds 8dp top and bottom, while the 16dp horizontal padding comes from
    // contentPaddingValues.
    EmptyScreenContent(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp),
        windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
        contentPaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        backgroundColor = neutralVariant99,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Biometrics entry is shown only when the device allows biometric authentication
                model?.settingsItems.orEmpty().filter {
                    // Any item that is not Biometrics passes without calling the check, so the
                    // device query runs only for Biometrics entries. The remaining items keep
                    // their order.
                    it !is SettingsItemState.Biometrics || context.isBiometricAllowed()
                }.forEach { item ->
                    Spacer8()
                    // Each card follows an 8dp spacer, so three visible items add 24dp of spacing
                    // above and between the cards.
                    MainTwoLinesCard(
                        title = stringResource(item.titleRes),
                        leftIconRes = item.iconRes,
                        subtitle = {
                            TextParagraph2(
                                text = stringResource(item.subtitleRes),
                                style = paragraph2.copy(color = neutral50),
                                singleLine = true
                            )
                        },
                        onRightIconClicked = {
                            item.screen?.let {
                                // An item whose screen is null still gets a card, but its
                                // right-icon click does nothing.
                                onNavigation.invoke(it)
                            }
                        },
                    )
                }
                Spacer24()
                // Both 24dp spacers are always drawn, so with a null appVersion the column still
                // ends with 48dp of empty space below the cards.
                state.appVersion?.let {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // The version value is passed as the format argument of the
                        // settings_app_version_label string resource.
                        Text(
                            text = stringResource(R.string.settings_app_version_label, it),
                            style = bodyLargeRegular
                        )
                    }
                }
                Spacer24()
            }
        },
        topBar = {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The menu icon's visibility comes from the caller's isMenuIconVisible, which
                // defaults to true.
                AppBarWithMenu(
                    stringResource(R.string.settings_toolbar_title),
                    backgroundColor = neutralVariant99,
                    isMenuIconVisible = isMenuIconVisible,
                    onMenuClicked = {
                        menuNavigation.invoke()
                    })
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun SettingsScreenPreview() {
    VszpTheme {
        // With model null the preview shows no cards, only the toolbar and whatever version the
        // default State carries.
        SettingsScreen(
            SettingsContract.State(),
            model = null,
            menuNavigation = {},
            onNavigation = {},
        )
    }
}
