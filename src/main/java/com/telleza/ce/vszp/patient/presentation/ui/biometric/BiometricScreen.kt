/*
 * Shows an allow button and a skip button under a scrollable title and message, and reacts to
 * one-off effects. A tap becomes an event through eventHandler, via AllowBiometricAction or
 * DenyBiometricAction. Each effect that arrives on the effect flow goes to handleBiometricEffect
 * together with navigate. The screen keeps no state beyond its scroll position.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicOutlinedButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Setup step after the PIN: the user allows or declines unlocking with the fingerprint.
 */
@Composable
fun BiometricScreen(
    effect: Flow<BiometricContract.Effect>?,
    eventHandler: (BiometricContract.Event) -> Unit,
    navigate: (Screen) -> Unit,
) {
    // The constant key starts the collector once each time the screen enters composition, so
    // recomposition does not restart it. Leaving composition cancels it, and a null flow collects
    // nothing.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effect?.onEach { handleBiometricEffect(it, navigate) }?.collect()
    }

    TitleScreen(
        titleRes = R.string.biometric_setup_title,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        content = { TextParagraph2(stringResource(R.string.biometric_setup_message)) },
        footer = {
            Column {
                BasicButton(
                    textRes = R.string.biometric_setup_allow,
                    onClick = remember(eventHandler) { AllowBiometricAction(eventHandler) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer16()
                BasicOutlinedButton(
                    textRes = R.string.general_skip,
                    onClick = remember(eventHandler) { DenyBiometricAction(eventHandler) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}
