/*
 * Renders a screen asking the user to allow electronic services, showing the account owner's
 * initials, full name and nickname, with a button that sends the Activate event. The public
 * composable collects one-off effects, passing navigation effects to onNavigation and storing
 * error effects in local state, which TitleScreen shows and then clears through onErrorCleared.
 * The private composable builds the body from state.verifyAccountOwnerState alone.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SimpleItemWithBackgroundColor
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun ActivateElectronicServicesScreen(
    state: ActivateElectronicServicesContract.State,
    effectFlow: Flow<ActivateElectronicServicesContract.Effect>?,
    onEvent: (ActivateElectronicServicesContract.Event) -> Unit,
    onNavigation: (Screen) -> Unit,
) {
    // Kept with remember so a pending error survives recomposition until TitleScreen reports it
    // cleared; the effect collector below is its only writer besides the clear callback.
    var error: ErrorHolder? by remember { mutableStateOf(null) }
    // The constant key starts collection once when the screen enters composition and keeps
    // recompositions from restarting it; leaving composition cancels it. With a null effectFlow
    // the safe calls skip collect, so no effects are handled.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is ActivateElectronicServicesContract.Effect.Navigation -> onNavigation(effect.screen)
                is ActivateElectronicServicesContract.Effect.Error -> error = effect.error
            }
        }?.collect()
    }
    // The cast requires the state object to also be a LoadingState of this State type; otherwise
    // it throws ClassCastException when the screen composes.
    TitleScreen(
        titleRes = R.string.activate_electronic_services_title,
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            AppBar(
                onBackPressed = { onNavigation(Screen.Back) },
                icon = { }
            )
        },
        content = { ActivateElectronicServices(state) },
        footer = {
            BasicButton(
                text = stringResource(id = R.string.activate_electronic_services_allow),
                onClick = { onEvent(ActivateElectronicServicesContract.Event.Activate) },
                modifier = Modifier.fillMaxWidth()
            )
        },
        state = state as LoadingState<ActivateElectronicServicesContract.State>,
        error = error,
        onErrorCleared = { error = null }
    )
}

@Composable
private fun ActivateElectronicServices(state: ActivateElectronicServicesContract.State) {
    // Every field shown below (initials, full name, nickname) comes from this one model, so the
    // body reflects nothing else in state.
    val model = state.verifyAccountOwnerState
    TextParagraph2(stringResource(R.string.activate_electronic_services_explanation))
    Spacer32()
    SimpleItemWithBackgroundColor(
        content = {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The avatar text is the first character of each name, for example "Ana" and
                // "Kovac" give "AK"; take(1) yields an empty string for an empty name, so an empty
                // first name shows only "K".
                CircleView(
                    size = 54.dp,
                    color = MaterialTheme.colors.primary,
                    content = { TextH3(model.firstName.take(1) + model.lastName.take(1)) }
                )
                // Separates the avatar circle from the text column in the row.
                Spacer16()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The full name is first and last name joined by one space.
                    TextH3("${model.firstName} ${model.lastName}")
                    // The nickname reuses the Paragraph2 style with only the weight changed to
                    // bold.
                    TextParagraph2(model.nickName, style = Paragraph2.copy(fontWeight = FontWeight.Bold))
                }
            }
        }
    )
}
