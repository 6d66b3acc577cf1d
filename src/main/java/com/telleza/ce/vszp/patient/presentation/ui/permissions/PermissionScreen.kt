/*
 * Shows a full-screen Compose layout with an icon, a title, HTML-formatted body text and one
 * action button, all passed in as resource IDs so that different permission requests can reuse it.
 * The app bar's back action goes out through onNavigation as Screen.Back, and the button calls
 * onActionClicked; the caller handles both. The only state the screen creates is its scroll
 * position. The preview fills it with location-permission resources and no-op callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.ireward.htmlcompose.HtmlText

@Composable
fun PermissionScreen(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes actionButtonRes: Int,
    onNavigation: (Screen) -> Unit,
    onActionClicked: () -> Unit
) {

    Scaffold {
        // The outer column pads for the system bars and the on-screen keyboard, so the app bar and
        // the content below it are not drawn under them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppBar(onBackPressed = { onNavigation(Screen.Back) })
            // Only this inner column scrolls, so a long body text scrolls while the app bar stays
            // fixed at the top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer8()
                BasicIcon(iconRes, modifier = Modifier.align(Alignment.CenterHorizontally))
                Spacer16()
                TextH2(
                    titleRes,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    false
                )
                Spacer8()
                // The string is read whole and passed to HtmlText, so markup inside the string
                // resource is shown as formatted text instead of literal tags.
                val body = stringResource(bodyRes)
                // The first parameter of TextStyle.copy is the colour, so the body uses the body1
                // typography in the theme's primary colour.
                val textStyle = MaterialTheme.typography.body1.copy(MaterialTheme.colors.primary)
                HtmlText(text = body, modifier = Modifier.padding(horizontal = 8.dp), style = textStyle)
                Spacer16()
                Spacer(modifier = Modifier.weight(1f))
                // The label is resolved from actionButtonRes here, and the click is passed
                // straight to the caller's onActionClicked.
                BasicButton(
                    text = stringResource(id = actionButtonRes),
                    onClick = onActionClicked,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Renders the screen inside VszpTheme so the preview picks up the app's typography and colours.
 */
@Preview()
@Composable
fun PermissionScreenPreview() {
    VszpTheme {
        PermissionScreen(
            R.drawable.ic_gps,
            R.string.appointment_location_permission_screen_title,
            R.string.appointment_location_permission_screen_text,
            R.string.appointment_location_permission_screen_action_btn,
            {},
            {}
        )
    }
}
