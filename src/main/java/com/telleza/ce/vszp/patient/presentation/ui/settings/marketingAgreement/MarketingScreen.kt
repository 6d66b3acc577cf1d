/*
 * Renders the marketing-agreement settings screen from a state holder, an optional effect flow and
 * two callbacks. Navigate effects are passed on to onEffect, and Error effects are shown in a
 * snackbar. The checkbox value is held locally and seeded from the loaded initial value. The
 * footer button sends the checkbox value as a SaveAgreement event. The body shows a reload
 * placeholder after a load error, or the agreement content once it has loaded.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreenWithTooltip
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun MarketingScreen(
    state: State<MarketingContract.State>,
    effectFlow: Flow<MarketingContract.Effect>?,
    onEffect: (MarketingContract.Effect) -> Unit,
    onEventSent: (MarketingContract.Event) -> Unit
) {
    // Toggling only changes this local value and sends no event. The value reaches the caller only
    // when saved. It reads false until the initial value arrives.
    var checkboxState by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The constant key starts collection once when the screen enters composition and does not
    // restart it on recomposition. A null effectFlow means nothing is collected. Effects other
    // than Navigate and Error are ignored here.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            if (effect is MarketingContract.Effect.Navigate) {
                onEffect(effect)
            } else if (effect is MarketingContract.Effect.Error) {
                // The snackbar is launched in the remembered composition scope, so showing it does
                // not block this collector.
                showErrorSnackbar(effect.errorMessage, scope, snackbarHostState)
            }
        }?.collect()
    }

    // This is keyed on the initial value, so it reruns only when that value changes, and null
    // leaves the checkbox as it is. For example, once the loaded value becomes true, the box shows
    // checked. If the user then unchecks it and the loaded value stays true, the effect does not
    // rerun and the user's choice is kept.
    LaunchedEffect(state.value.initMarketingAgreementValue) {
        state.value.initMarketingAgreementValue?.let { isChecked ->
            checkboxState = isChecked
        }
    }

    // The lambda reads the delegated state when it is invoked, so the save sends whatever the
    // checkbox shows at click time, not its value at composition.
    val onSave = {
        onEventSent(MarketingContract.Event.SaveAgreement(checkboxState))
    }

    TitleScreenWithTooltip(
        appbarTitle = R.string.marketing_agreement_appbar_title,
        titleRes = R.string.marketing_agreement_title,
        tooltipBody = R.string.marketing_agreement_tooltip,
        snackbarHostState = snackbarHostState,
        state = state.value,
        onBackPressed = { onEffect(MarketingContract.Effect.Navigate(Phase2Screen.Back)) },
        content = {
            MarketingScreenContent(state.value, checkboxState, { checkboxState = it }, onEventSent)
        },
        footer = {
            state.value.takeIf { it.initMarketingAgreementValue != null }?.let {
                // The button appears only after the initial value is known. This keeps the default
                // false from being saved before loading finishes.
                BasicButton(
                    stringResource(R.string.marketing_agreement_next_button),
                    onSave,
                    Modifier.fillMaxWidth()
                )
            }
        })
}

@Composable
fun MarketingScreenContent(
    state: MarketingContract.State,
    isCheckBoxChecked: Boolean,
    onCheckboxChanged: (Boolean) -> Unit,
    onEventSent: (MarketingContract.Event) -> Unit
) {
    // There is no else branch, so nothing is drawn while neither flag is set, for example during
    // the first load. loadError is tested first, so it wins if both flags are true.
    when {
        state.loadError -> Box(modifier = Modifier.fillMaxWidth()) {
            // Retrying sends InitialLoadReloadClicked, and isLoading is passed through so the
            // placeholder can reflect the retry.
            ContentNotAvailable(
                { onEventSent(MarketingContract.Event.InitialLoadReloadClicked) },
                state.isLoading,
                stringResource(R.string.content_not_available)
            )
        }
        state.contentLoaded -> MarketingScreenDataContent(
            isCheckBoxChecked, onCheckboxChanged, onEventSent
        )
    }
}

/**
 * Stateless body that takes the checkbox value and every action from its caller.
 */
@Composable
fun MarketingScreenDataContent(
    isCheckBoxChecked: Boolean,
    onCheckboxChanged: (Boolean) -> Unit,
    onEventSent: (MarketingContract.Event) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextParagraph2(
            stringResource(R.string.marketing_agreement_subtitle),
            style = paragraph2.copy(lineHeight = 24.sp)
        )

        Spacer32()

        // The whole card is clickable and only sends DetailClicked. Handling that event is left to
        // the receiver of onEventSent.
        Card(
            onClick = { onEventSent(MarketingContract.Event.DetailClicked) },
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            elevation = 8.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextParagraph2(stringResource(R.string.marketing_agreement_more_info_link))
                Icon(
                    painterResource(R.drawable.ic_link),
                    contentDescription = stringResource(R.string.accessibility_icon_link)
                )
            }
        }

        Spacer24()

        // A controlled checkbox: it shows the value passed in, and changes go back through
        // onCheckboxChanged, which updates the local state in MarketingScreen.
        VszpClickableRowCheckbox(
            checked = isCheckBoxChecked,
            onCheckedChange = onCheckboxChanged,
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            TextParagraph2(stringResource(R.string.marketing_agreement_checkBox_label))
        }

        Spacer16()
    }
}
