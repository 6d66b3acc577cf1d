/*
 * Renders the biometrics settings screen: a message, then a row with a title, a description and a
 * switch, under a top bar with a back button. The screen reads its state from the view model's
 * viewState and biometricsEnabled. It sends changes out only as events through onEventSent, so the
 * switch shows a new value only after the view model updates biometricsEnabled. One-off effects
 * arrive on effectFlow and become error snackbars on a snackbar host state shared with
 * TitleSnackbarScreen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.openSans
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicSwitch
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleSnackbarScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun BiometricsScreen(
    viewModel: BiometricsViewModel,
    onNavigation: (Phase2Screen) -> Unit,
    effectFlow: Flow<BiometricsContract.Effect>?,
    onEventSent: (event: BiometricsContract.Event) -> Unit
) {
    // The host state is remembered so it survives recomposition. The same instance is passed to
    // TitleSnackbarScreen, which is where showErrorSnackbar's messages appear.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // The constant key starts this effect once, when the screen enters composition, and keeps it
    // collecting until the screen leaves. A null effectFlow means nothing is collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach {
            // Error is the only effect case handled here, and its error message is shown in the
            // snackbar.
            when (it) {
                is BiometricsContract.Effect.Error -> showErrorSnackbar(
                    it.error.errorMessage,
                    coroutineScope,
                    snackBarHostState
                )
            }
        }?.collect()
    }

    TitleSnackbarScreen(
        titleRes = R.string.biometrics_title,
        state = viewModel.viewState.value as LoadingState<*>,
        snackbarHostState = snackBarHostState,
        topBar = {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                TitleAppBar(title = stringResource(id = R.string.biometrics_toolbar_title),
                    onBackPressed = { onNavigation(Phase2Screen.Back) })
            }
        },
        content = {

            TextParagraph2(text = stringResource(id = R.string.biometrics_message))
            Spacer32()
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextH4(id = R.string.biometrics_radito_button_title)
                    Spacer4()
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.biometrics_radito_button_message),
                        style = bodyLargeRegular.copy(fontFamily = openSans),
                    )
                }
                // The callback ignores the value the switch reports and sends the negation of the
                // current flag, so true sends SetBiometrics(false). The switch redraws only when
                // the view model changes biometricsEnabled.
                BasicSwitch(checked = viewModel.biometricsEnabled.value,
                    onCheckedChanged = {
                        onEventSent(
                            BiometricsContract.Event.SetBiometrics
                                (!viewModel.biometricsEnabled.value))
                    })
            }
        }
    )
}
