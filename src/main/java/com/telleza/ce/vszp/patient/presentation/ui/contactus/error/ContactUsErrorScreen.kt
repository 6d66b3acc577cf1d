/*
 * Renders the screen shown when the call center is unavailable, with its title and message taken
 * from a ReasonCallCenterIsNotAvailableUiState. ContactUsErrorScreen wraps the content in a
 * vertically scrolling EmptyScreen with a titled app bar. ContactUsUnavailableAnyContent lays out
 * the sad-face message and builds a navigation card. Both the app bar's back action and the card's
 * click report Phase2Screen.Back through the one onNavigation callback, whose default ignores it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ReasonCallCenterIsNotAvailableUiState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer64
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SadFaceContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TwoLinesCard

@Composable
fun ContactUsErrorScreen(reason: ReasonCallCenterIsNotAvailableUiState, onNavigation: (Phase2Screen) -> Unit = {}) {
    // The scroll modifier sits on EmptyScreen itself, so the whole body, including any extra
    // content a reason adds, scrolls as one.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(title = stringResource(id = R.string.contact_us_reason_toolbar_title), onBackPressed = {
                onNavigation(
                    Phase2Screen.Back
                )
            })
        }, content = {
            ContactUsUnavailableAnyContent(reason) {
                // The card tap sends the same Back event as the app bar, so the caller cannot tell
                // the two actions apart.
                onNavigation(Phase2Screen.Back)
            }
        })
}

@Composable
private fun ContactUsUnavailableAnyContent(reason: ReasonCallCenterIsNotAvailableUiState, onNavigationCardClick: () -> Unit) {
    // The card is held as a composable lambda instead of being emitted here, so it is drawn only
    // where, and only if, reason.content calls it.
    val navigationCard = @Composable {
        TwoLinesCard(
            leadingIcon = { Icon(imageVector = Icons.Default.Phone, contentDescription = null) },
            title = { Text(text = stringResource(id = R.string.main_navigation), style = MaterialTheme.typography.titleLarge) },
            subtitle = { Text(text = stringResource(id = R.string.contact_us_navigation), style = MaterialTheme.typography.titleLarge) },
            trailingIcon = { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) },
            onClick = onNavigationCardClick
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer64()

        SadFaceContent(
            title = stringResource(id = reason.titleRes),
            description = stringResource(id = reason.textRes)
        ) {
            // reason.content gets SadFaceContent's block receiver as its first argument and the
            // card as its second, so each reason decides what extra content follows its title and
            // description.
            reason.content.invoke(this, navigationCard)
        }
        Spacer32()
    }
}
