/*
 * Shows the welcome benefit registration form: a title, description texts, the selected user's
 * profile row and two consent checkboxes with a register button. The screen collects effects from
 * the supplied flow, shows error effects in a snackbar and hands navigation effects to `onEffect`.
 * The button sends the `Register` event only when both checkboxes are ticked; otherwise it shows a
 * snackbar instead.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ProfileRow
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Checkbox state lives only in this composable, while loading state comes from `state` and user
 * data comes from `viewModel`.
 */
@Composable
fun WelcomeBenefitRegistrationScreen(
    state: WelcomeBenefitRegistrationContract.State,
    viewModel: WelcomeBenefitRegistrationViewModel,
    flow: Flow<WelcomeBenefitRegistrationContract.Effect>?,
    onEffect: (WelcomeBenefitRegistrationContract.Effect) -> Unit,
    onEventSent: (event: WelcomeBenefitRegistrationContract.Event) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Both checkboxes start unticked and are held with `remember`, so they reset to false whenever
    // this screen leaves and re-enters composition.
    val termsCheckbox = remember { mutableStateOf(false) }
    val dataCheckbox = remember { mutableStateOf(false) }

    // The value is null until the flow first emits, so the profile row below is left out until
    // then.
    val selectedUser = viewModel.selectedUserFlow.collectAsStateWithLifecycle(initialValue = null)

    // The key is a constant, so this effect starts once when the screen enters composition and
    // does not restart if `flow` changes later. Collection is cancelled when the screen leaves
    // composition.
    LaunchedEffect("launch-listen-to-effects") {
        // With a null `flow`, the safe calls skip both `onEach` and `collect`, so no effects are
        // handled.
        flow?.onEach {
            when (it) {
                is WelcomeBenefitRegistrationContract.Effect.Error -> {
                    // Errors stay on this screen as a snackbar in the host that `EmptyScreen` also
                    // receives, and they are not forwarded to `onEffect`.
                    showErrorSnackbar(it.error.errorMessage, coroutineScope, snackbarHostState)
                }

                is WelcomeBenefitRegistrationContract.Effect.NavigateToBankConnection,
                is WelcomeBenefitRegistrationContract.Effect.Navigate -> {
                    // Both navigation kinds go to the caller unchanged; any other effect type is
                    // dropped by the `else` branch.
                    onEffect(it)
                }

                else -> Unit
            }
        }?.collect()
    }

    // `state` must also be a `LoadingState`, or the cast in the arguments throws
    // `ClassCastException` at composition.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.welcome_benefit_registration_toolbar_title),
                onBackPressed = {
                    onEffect(WelcomeBenefitRegistrationContract.Effect.Navigate(Phase2Screen.Back))
                }
            )
        },
        content = {
            TextH1(stringResource(R.string.welcome_benefit_registration_title), textAlign = TextAlign.Start)
            Spacer16()

            TextParagraph2(
                text = stringResource(R.string.welcome_benefit_registration_description_first)
            )
            Spacer16()

            MarkdownFormattedText(
                text = stringResource(R.string.welcome_benefit_registration_description_second),
                style = paragraph2,
            )

            Spacer32()

            selectedUser.value?.let {
                // The user model is converted with `toState()` on every recomposition in which a
                // user is present.
                ProfileRow(it.toState())
                Spacer32()
            }

            VszpClickableRowCheckbox(
                isSelected = termsCheckbox.value,
                onCheckChanged = { termsCheckbox.value = !termsCheckbox.value },
                content = { checkbox ->
                    checkbox(Modifier)
                    Spacer24()
                    MarkdownFormattedText(
                        text = stringResource(R.string.welcome_benefit_registration_terms_checkbox),
                        style = paragraph2,
                        onLinkClick = { context.openLink(it) }
                    )
                }
            )

            Spacer24()

            VszpClickableRowCheckbox(
                isSelected = dataCheckbox.value,
                onCheckChanged = { dataCheckbox.value = !dataCheckbox.value },
                content = {
                    it(Modifier)
                    Spacer24()
                    MarkdownFormattedText(
                        text = stringResource(R.string.welcome_benefit_registration_personal_data_checkbox),
                        style = paragraph2,
                        onLinkClick = { context.openLink(it) }
                    )
                }
            )
        },
        footer = {
            val checkboxErrorMessage = context.getString(R.string.welcome_benefit_registration_checkbox_error)

            BasicButton(
                textRes = R.string.welcome_benefit_registration_button,
                onClick = {
                    validateForm(
                        errorString = checkboxErrorMessage,
                        coroutineScope = coroutineScope,
                        checkboxList = listOf(
                            termsCheckbox.value,
                            dataCheckbox.value
                        ),
                        snackbarHostState = snackbarHostState,
                        onEventSent = onEventSent
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        footerHeight = 64.dp,
        state = state as LoadingState<*>,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Checks the checkbox values in list order and either reports the first unticked one or sends the
 * registration event.
 */
private fun validateForm(
    errorString: String,
    coroutineScope: CoroutineScope,
    checkboxList: List<Boolean>,
    snackbarHostState: SnackbarHostState,
    onEventSent: (event: WelcomeBenefitRegistrationContract.Event) -> Unit
) {
    // Because `forEach` is inline, the `return` inside it leaves `validateForm` itself. For
    // `[true, false]`, the first item passes and the second shows the snackbar and returns. For
    // `[false, false]`, only one snackbar is shown.
    checkboxList.forEach { checked ->
        if (!checked) {
            showErrorSnackbar(errorString, coroutineScope, snackbarHostState)
            return
        }
    }
    // This is reached only when every value is true, which includes an empty list.
    onEventSent(WelcomeBenefitRegistrationContract.Event.Register)
}
