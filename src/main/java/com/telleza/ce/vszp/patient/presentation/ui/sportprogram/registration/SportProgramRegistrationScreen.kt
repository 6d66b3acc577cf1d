package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ValidatorResIdError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
fun SportProgramRegistrationScreen(
  state: SportProgramRegistrationContract.State,
  effectFlow: Flow<SportProgramRegistrationContract.Effect>?,
  onEventSent: (event: SportProgramRegistrationContract.Event) -> Unit,
  onNavigation: (screen: Phase2Screen) -> Unit,
  openTerms: (url: String) -> Unit,
  onSuccess: () -> Unit,
  keyboardController: SoftwareKeyboardController?,
) {
  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  val focusRequester = remember { FocusRequester() }
  val bringIntoViewRequester = remember { BringIntoViewRequester() }
  // Created once per composition without keys, so typed text survives recomposition but not a
  // configuration change. The length bounds are 3 and 25, so a two-letter nickname like "ab" fails
  // isValid.
  val nicknameState = remember {
    PlainTextState(
      focusRequester = focusRequester,
      bringIntoViewRequester = bringIntoViewRequester,
      minLength = 3,
      maxLength = 25,
      validator = ValidatorResIdError(R.string.sportProgram_registration_error_length)
    )
  }
  // A plain remember, so the terms checkbox resets to unchecked after a configuration change.
  val tacIsChecked = remember { mutableStateOf(false) }

  // The constant key starts this collection once when the screen enters composition. Recomposition
  // does not restart it, and neither does passing a different effectFlow. Collection stops when
  // the screen leaves composition.
  LaunchedEffect("launch-listen-to-effects") {
    // A null effectFlow collects nothing, so no snackbar, nickname or success effect ever reaches
    // this screen.
    effectFlow?.onEach { effect ->
      when (effect) {
        is SportProgramRegistrationContract.Effect.SnackbarError -> {
          effect.error.showErrorSnackbar(coroutineScope, snackbarHostState)
        }

        is SportProgramRegistrationContract.Effect.Nickname -> {
          // Replaces whatever the user typed with the nickname carried by the effect.
          nicknameState.setText(effect.nickname)
        }

        SportProgramRegistrationContract.Effect.Success -> onSuccess()
      }
    }?.collect()
  }

  // The bottom button hides the keyboard before validating, so the snackbar or focused field is
  // not hidden behind it. The checkbox error text is resolved in the bottom bar's composable scope
  // because stringResource cannot be called inside onClick.
  EmptyScreen(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    topBar = {
      TitleAppBar(
        title = stringResource(R.string.sportprogram_registration_toolbar_title),
        onBackClicked = { onNavigation(Phase2Screen.Back) }
      )
    },
    content = {
      ExplanationSection()
      Spacer24()
      InputSection(
        nicknameState = nicknameState,
        tacIsChecked = tacIsChecked,
        openTerms = openTerms,
        controller = keyboardController
      )
      Spacer48()
    },
    footer = {
      val checkboxError = stringResource(R.string.sportprogram_registration_checkbox_error)
      BasicButton(
        textRes = R.string.sportprogram_registration_button,
        onClick = {
          keyboardController?.hide()
          validateForm(
            coroutineScope,
            nicknameState,
            tacIsChecked.value,
            snackbarHostState,
            checkboxError,
            onEventSent
          )
        },
        modifier = Modifier.fillMaxWidth(),
      )
    },
    footerHeight = 54.dp,
    snackbarHostState = snackbarHostState,
    state = state,
  )
}

@Composable
private fun ExplanationSection() {
  TextH1(title = stringResource(R.string.sportprogram_registration_title), textAlign = TextAlign.Start)
  Spacer16()
  MarkdownFormattedText(
    text = stringResource(R.string.sportprogram_registration_description),
    style = Paragraph2
  )
  Spacer32()
  TextParagraph2(text = stringResource(R.string.sportprogram_registration_nickname_description))
}

@Composable
private fun InputSection(
  nicknameState: TextFieldState,
  tacIsChecked: MutableState<Boolean>,
  openTerms: (String) -> Unit,
  controller: SoftwareKeyboardController?,
) {
  // The focusRequester modifier links the field to nicknameState, so requestFocusWithError can
  // move focus to this field.
  InputField(
    labelId = R.string.sportprogram_registration_nickname_label,
    state = nicknameState,
    modifier = Modifier.focusRequester(nicknameState.focusRequester),
    imeAction = ImeAction.Done,
    onImeAction = {
      controller?.hide()
    }
  )
  Spacer32()
  VszpClickableRowCheckbox(
    isChecked = tacIsChecked.value,
    onClick = {
      tacIsChecked.value = tacIsChecked.value.not()
    },
    paddingValues = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
    content = { checkbox ->
      checkbox(Modifier)
      Spacer24()
      MarkdownFormattedText(
        text = stringResource(id = R.string.sportprogram_registration_terms),
        style = Paragraph2,
        clickable = true
      ) { link ->
        openTerms(link)
      }
    }
  )
}

/**
 * Checks the nickname before the checkbox and stops at the first failure, so only one error shows
 * at a time. Register is sent only when both checks pass. snackbarError arrives already resolved
 * because this function is not composable.
 */
private fun validateForm(
  coroutineScope: CoroutineScope,
  nicknameState: TextFieldState,
  checkboxChecked: Boolean,
  snackbarHostState: SnackbarHostState,
  snackbarError: String,
  onEventSent: (event: SportProgramRegistrationContract.Event) -> Unit
) {
  if (nicknameState.isValid().not()) {
    coroutineScope.launch {
      // Runs in the screen's coroutine scope, so onClick returns without waiting for the focus
      // request.
      nicknameState.requestFocusWithError()
    }
    return
  }
  if (checkboxChecked.not()) {
    snackbarError.showErrorSnackbar(coroutineScope, snackbarHostState)
    return
  }
  // Sends the nickname text exactly as it stands in the field.
  onEventSent(SportProgramRegistrationContract.Event.Register(nicknameState.text))
}
