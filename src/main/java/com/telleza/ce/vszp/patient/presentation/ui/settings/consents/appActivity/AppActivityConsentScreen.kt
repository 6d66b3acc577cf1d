/*
 * Shows, without letting the user change it, whether the app-activity consent is granted. The
 * screen also has a back-navigating app bar and a footer button that calls showDialog.
 * AppActivityConsentScreen copies state.consent into a local flag and passes it to
 * RadioButtonContent, which draws either the granted row or the denied row. Error effects from
 * effectFlow appear as a no-connection snackbar in the same SnackbarHostState that TitleScreen
 * hosts.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun AppActivityConsentScreen(
    state: AppActivityConsentContract.State,
    effectFlow: Flow<AppActivityConsentContract.Effect>?,
    onNavigation: (Phase2Screen) -> Unit,
    showDialog: () -> Unit = {},
) {
    // Starts false, so the denied row is shown until a non-null consent arrives from state.
    var checkboxState by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The constant key starts collection once when the screen enters composition and keeps it
    // across recompositions. Collection is cancelled when the screen leaves composition, and
    // nothing is collected if effectFlow is null.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // Every Error effect maps to the same no-connection message, whatever the error carries.
        effectFlow?.onEach { effect ->
            when (effect) {
                is AppActivityConsentContract.Effect.Error ->
                    showErrorSnackbar(
                        context.getString(R.string.error_code_no_connection),
                        scope,
                        snackbarHostState,
                    )
            }
        }?.collect()
    }

    // Mirror the loaded consent into the local checkbox state
    LaunchedEffect(key1 = state.consent) {
        // A null consent leaves the flag at its previous value. Because consent is the effect key,
        // a change such as null to true restarts the effect and sets the flag to true.
        state.consent?.let { checkboxState = it }
    }

    // The footer button only calls showDialog, which defaults to a no-op, so it does nothing
    // unless the caller supplies a handler. The snackbarHostState passed here is the one the
    // effect collector writes into.
    TitleScreen(
        titleRes = R.string.consents_app_activity_title,
        topBar = {
            AppBar(
                title = stringResource(R.string.consents_app_activity_toolbar_title),
                onBackPressed = {
                    onNavigation.invoke(Phase2Screen.Back)
                },
            )
        },
        content = {
            RadioButtonContent(checkboxState)
        },
        footer = {
            BasicButton(
                text = stringResource(R.string.consents_app_activity_btn),
                onClick = {
                    showDialog()
                },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Stateless and without click handling: the displayed status changes only when the caller passes a
 * different isCheckBoxChecked.
 */
@Composable
fun RadioButtonContent(isCheckBoxChecked: Boolean) {
    // The vertical scroll keeps the subtitle and status reachable when the text is taller than the
    // space TitleScreen gives the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer24()

        TextParagraph2(
            text = stringResource(R.string.consents_app_activity_subtitle),
        )

        Spacer48()

        TextParagraph2(
            text = stringResource(R.string.consents_app_activity_consent_label),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For example, consent true gives the green check and granted label, while false
            // (including the initial false before loading) gives the red cross and denied label.
            if (isCheckBoxChecked) {
                BasicIcon(resId = R.drawable.ic_check_medium_green_24_v2)

                Spacer12()

                TextParagraph2(
                    text = stringResource(R.string.consents_app_activity_granted_label),
                    style = paragraph2.copy(color = mediumGreen),
                )
            } else {
                BasicIcon(resId = R.drawable.ic_x_circle_red_24)

                Spacer12()

                TextParagraph2(
                    text = stringResource(R.string.consents_app_activity_denied_label),
                )
            }
        }

        Spacer24()
    }
}
