/*
 * Renders a confirmation screen for deactivating or terminating an account, taking its title,
 * texts and button label from a DeactivateTerminateType. A saveable checkbox flag gates the footer
 * button: when checked, the button calls onDialog, otherwise it shows the type's info text as an
 * error snackbar. A LaunchedEffect collects the optional effect flow, turning Error effects into
 * snackbars and forwarding every other effect to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.vszp.patient.presentation.model.DeactivateTerminateType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleSnackbarScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun DeactivateTerminateAccountScreen(
    state: DeactivateTerminateAccountContract.State,
    deactivateTerminateType: DeactivateTerminateType,
    effectFlow: Flow<DeactivateTerminateAccountContract.Effect>?,
    onBackPressed: () -> Unit,
    onEffect: (DeactivateTerminateAccountContract.Effect) -> Unit,
    onDialog: () -> Unit = {}

) {
    // Remembered so the same host survives recomposition; error effects and the unchecked-button
    // message both show through it.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the checkbox choice across configuration changes; it starts
    // unchecked, so a first button tap shows the info snackbar instead of opening the dialog.
    val radioButtonEnabled = rememberSaveable { mutableStateOf(false) }
    // The constant key means collection starts when the screen enters composition and is cancelled
    // when it leaves, not on each recomposition.
    LaunchedEffect("launch-listen-to-effects") {
        // With a null flow the safe calls skip collection and the effect ends at once, as in the
        // preview.
        effectFlow?.onEach { effect ->
            when (effect) {
                is DeactivateTerminateAccountContract.Effect.Error -> {
                    showErrorSnackbar(effect.error.errorMessage, scope, snackbarHostState)
                }
                else -> onEffect(effect)
            }
        }?.collect()
    }

    TitleSnackbarScreen(
        titleRes = deactivateTerminateType.title,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        snackbarHostState = snackbarHostState,
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                TitleAppBar(
                    title = stringResource(deactivateTerminateType.toolbarTitle),
                    { onBackPressed() }
                )
            }
        },
        content = {
            TextParagraph2(text = stringResource(deactivateTerminateType.desc))
            Spacer32()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The callback flips the stored flag rather than using any value passed in, so
                // each tap toggles the checked state.
                VszpClickableRowCheckbox(isSelected = radioButtonEnabled.value, content = { checkBox ->
                    checkBox(Modifier)
                    Spacer24()
                    TextParagraph2(text = stringResource(id = deactivateTerminateType.radiobutton))
                }, onCheckChanged = { radioButtonEnabled.value = !radioButtonEnabled.value })
            }
        },
        footer = {
            val info = stringResource(deactivateTerminateType.info)
            BasicButton(
                textRes = deactivateTerminateType.button,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (radioButtonEnabled.value) {
                        onDialog()
                    } else {
                        // The info text is read via stringResource during composition because that
                        // composable call cannot run inside the onClick lambda.
                        showErrorSnackbar(info, scope, snackbarHostState)
                    }
                }
            )
        },
        state = state,
    )
}

@Preview
@Composable
fun DeactivateTerminateAccountScreenPreview(){
    VszpTheme {
        // Positional arguments are an empty State, the DEACTIVATE type, no effect flow and no-op
        // back and effect handlers; onDialog keeps its empty default.
        DeactivateTerminateAccountScreen(
            DeactivateTerminateAccountContract.State(),
            DeactivateTerminateType.DEACTIVATE,
            null,
            {},
            {}
        )
    }
}
