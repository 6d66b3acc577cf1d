/*
 * Shows a contact form in which the user picks an area, enters an email and a message, and sends
 * them to the view model as a SendForm event. Events go up through onEventSent, and one-shot
 * effects come back through effectFlow. Those effects load the area list, report errors, or end
 * the screen on success. The send button and the message field's Done action both call
 * validateForm. It checks the text fields first and the area second, and only sends the event when
 * all three pass.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AreasModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.EmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.utils.extension.setText
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Renders the form from the given state and holds the picker and error state locally. Callers pass
 * a keyboardController that may be null, and onSuccess runs just before back navigation when the
 * send succeeds.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun WriteUsScreen(
    state: WriteUsContract.State,
    effectFlow: Flow<WriteUsContract.Effect>?,
    onNavigation: (Phase2Screen) -> Unit,
    onEventSent: (WriteUsContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    onSuccess: () -> Unit = {},
) {
    // Focus requests and snackbars are suspending, so the callbacks below launch them in this
    // scope, which is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    // Not saveable, so an error shown before recreation is gone afterwards. It is set by the Error
    // effect and cleared by onRetry.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val selectedArea = rememberSaveable { mutableStateOf<AreasModel?>(null) }
    val areaListState = rememberSaveable { mutableStateOf<List<AreasModel>>(emptyList()) }
    // Set to true by validateForm when no area is chosen and reset to false when the picker
    // changes. It survives recomposition but not recreation.
    val areaErrorState = remember { mutableStateOf(false) }
    // The areas, the picked one and its index are saveable, as the Areas effect comes only once
    // per view model; they are set only by the picker callback and the Areas effect.
    val selectedAreaIndex = rememberSaveable { mutableStateOf<Int?>(null) }

    // form states
    val emailFocusRequester = remember { FocusRequester() }
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Its text is set from state.email whenever state.email changes.
    val emailState = remember { EmailState(emailFocusRequester, emailBringIntoViewRequester) }
    val messageFocusRequester = remember { FocusRequester() }
    val messageBringIntoViewRequester = remember { BringIntoViewRequester() }
    val messageState = remember {
        PlainTextState(messageFocusRequester, messageBringIntoViewRequester)
    }

    // The constant key starts this collector once, when the screen enters composition, and it runs
    // until the screen leaves. When effectFlow is null, the safe calls skip collection entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                // onSuccess is called before navigating back, so the caller sees the success while
                // this screen is still in place.
                WriteUsContract.Effect.Success -> {
                    onSuccess()
                    onNavigation(Phase2Screen.Back)
                }
                is WriteUsContract.Effect.Areas -> {
                    areaListState.value = effect.areas
                    // Resolves the saved index against the new list. For example, index 1 with
                    // three areas selects the second area, while index 5 with three areas gives
                    // null and leaves the index unchanged.
                    selectedArea.value = selectedAreaIndex.value?.let { effect.areas.getOrNull(it) }
                }
                is WriteUsContract.Effect.Error -> {
                    // Stored here and handed to EmptyScreen as its error argument.
                    error.value = effect.error
                }

                is WriteUsContract.Effect.SnackbarError -> {
                    // Shown through the shared snackbarHostState, leaving the error state
                    // unchanged.
                    showErrorSnackbar(
                        message = effect.error,
                        coroutineScope = coroutineScope,
                        snackbarHostState = snackbarHostState
                    )
                }

                else -> {}
            }
        }?.collect()
    }

    // Keyed on error and onEventSent, so the same lambda instance is reused across recompositions.
    // It clears the error before asking the view model to Refresh.
    val onRetry = remember(error, onEventSent) {
        {
            error.value = null
            onEventSent(WriteUsContract.Event.Refresh)
        }
    }

    // loadingState receives the whole screen state, and the vertical scroll lets the form move
    // when the keyboard takes space.
    EmptyScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        contentPadding = PaddingValues(horizontal = 16.dp),
        backgroundColor = neutralVariant99,
        topBar = {
            Box {
                TitleAppBar(
                    title = stringResource(id = R.string.write_us_toolbar_title),
                    onBackPressed = { onNavigation(Phase2Screen.Back) }
                )
            }
        },
        content = {
            TextH1(stringResource(R.string.write_us_title), textAlign = TextAlign.Start)
            Spacer16()
            TextParagraph2(stringResource(R.string.write_us_description))
            Spacer32()
            if (areaListState.value.isNotEmpty()) {
                // Only composed once areas have arrived. The index from onValueChange is used
                // directly into the current list, and choosing an area also clears the area error.
                OutlinedPicker(
                    selectedIndex = selectedAreaIndex.value,
                    onValueChange = { index ->
                        selectedAreaIndex.value = index
                        selectedArea.value = areaListState.value[index]
                        areaErrorState.value = false
                    },
                    count = areaListState.value.size,
                    errorMessage = if (areaErrorState.value) stringResource(id = R.string.write_us_choose_area_error) else null,
                    label = {
                        TextLabel1(stringResource(R.string.write_us_area))
                    },
                    itemContent = { index, modifier ->
                        TextLabel1(
                            areaListState.value[index].name,
                            modifier = modifier
                                .padding(start = 16.dp, top = 22.dp, bottom = 22.dp)
                        )
                    }
                )
            }
            Spacer32()

            LaunchedEffect(state.email) {
                emailState.setText(state.email)
            }

            InputField(
                R.string.write_us_email,
                emailState,
                modifier = Modifier.focusRequester(emailState.focusRequester),
                keyboardType = KeyboardType.Email,
                onAction = { coroutineScope.launch { messageState.requestFocus() } },
            )
            Spacer32()
            InputField(
                R.string.write_us_message,
                messageState,
                modifier = Modifier
                    .focusRequester(messageState.focusRequester)
                    .height(256.dp),
                imeAction = ImeAction.Done,
                onAction = {
                    keyboardController?.hide()
                    validateForm(
                        coroutineScope,
                        emailState,
                        messageState,
                        selectedArea.value,
                        onEventSent,
                        areaErrorState
                    )
                },
            )
            Spacer48()
        },
        bottomBar = {
            BasicButton(
                text = stringResource(R.string.write_us_button),
                onClick = {
                    keyboardController?.hide()
                    validateForm(
                        coroutineScope,
                        emailState,
                        messageState,
                        selectedArea.value,
                        onEventSent,
                        areaErrorState
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        headerHeight = 54.dp,
        loadingState = state,
        error = error.value,
        onRetry = onRetry,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Validates the form and either gives feedback or sends SendForm with the email text, message text
 * and the chosen area's code. Nothing is sent unless both text fields are valid and an area is
 * selected.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    emailState: TextFieldState,
    messageState: TextFieldState,
    selectedAreaListState: AreasModel?,
    onEventSent: (WriteUsContract.Event) -> Unit,
    areaErrorState: MutableState<Boolean>
) {
    // Email is checked before message. Because forEach is inline, the return leaves validateForm
    // itself, not just the lambda. So when both fields are invalid, only the email field gets
    // focus with its error, and the area is not checked.
    listOf(emailState, messageState).forEach { textFieldState ->
        if (!textFieldState.isValid()) {
            // Launched because requestFocusWithError suspends, and validateForm is called from
            // plain click and IME callbacks.
            coroutineScope.launch { textFieldState.requestFocusWithError() }
            return
        }
    }
    selectedAreaListState?.let {
        // Sends the area's code rather than its name. The name is only used for display in the
        // picker.
        onEventSent(WriteUsContract.Event.SendForm(emailState.text, messageState.text, it.code))
    } ?: run {
        // This is reached only after both text fields passed, so the area error shows only once
        // the texts are valid.
        areaErrorState.value = true
    }
}
