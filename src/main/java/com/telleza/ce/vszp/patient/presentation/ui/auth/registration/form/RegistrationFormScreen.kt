/*
 * Builds the registration form step: personal data, contact and login fields, two consent toggles
 * and a register button, all inside a scrolling TitleScreen. RegistrationFormScreen owns every
 * field state and both consent flags and keeps the typed text in saveable state. It hands these
 * down through RegistrationContent and RegistrationForm to the section composables, which only
 * edit text and move focus. Effects come in on a flow collected once: errors and verification
 * results update local state, and all other effects go back out through onEffect. Edits to last
 * name or identification number send VerifyUser. validateForm, reached from the register button,
 * the keyboard Done action and the consent toggle, focuses the first invalid field and sends
 * RegisterUser only when every field passes, consent is on and registering was requested.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.radioButtonColors
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithSteps
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Password
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.RequiredText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer72
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ConfirmPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.EmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IdentificationNumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.LoginEmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Position of this screen in the step bar, passed to AppBarWithSteps and counted against the steps
 * in type.allSteps.
 */
private const val currentStep = 2

/**
 * Root of the form. It creates and remembers all field states and consent flags, listens to
 * effectFlow, and wires the register button and the consent toggle to validateForm. An error from
 * a RegistrationError effect is shown through TitleScreen's error slot until TitleScreen calls
 * onErrorCleared, which sets it back to null. keyboardController is only used further down, to
 * hide the keyboard on the Done action.
 */
@Composable
@Suppress("LongMethod")
fun RegistrationFormScreen(
    type: RegistrationType,
    state: RegistrationFormContract.State,
    effectFlow: Flow<RegistrationFormContract.Effect>?,
    onEffect: (RegistrationFormContract.Effect) -> Unit,
    onEventSent: (event: RegistrationFormContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Scope bound to this composition. The focus requests launched from IME actions and from
    // validateForm run in it, and they are cancelled when the screen leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // This mirrors child15Plus from the last verification. It is held in rememberSaveable, so it
    // survives configuration changes.
    val isUserChild: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // Until a UserVerified effect arrives, child15Plus is the saved child flag. It is false at first,
    // so the marketing consent row is shown and the marketing flag is sent with registration.
    var verificationModelState: RegistrationVerificationModel by remember { mutableStateOf(RegistrationVerificationModel(false, listOf(), isUserChild.value)) }
    // Set by RegistrationError effects and handed to TitleScreen. It uses plain remember, so a
    // pending error is dropped on a configuration change, unlike the saveable field text.
    var errorState: ErrorHolder? by remember { mutableStateOf<ErrorHolder?>(null) }

    // Each field gets its own FocusRequester and BringIntoViewRequester, remembered so the same
    // instances survive recomposition. The state objects built below hold them, and every IME step
    // moves between fields through state.focusRequester.
    val firstNameFocusRequester: FocusRequester = remember { FocusRequester() }
    val firstNameBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val lastNameFocusRequester: FocusRequester = remember { FocusRequester() }
    val lastNameBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val registrationIdentificationNumberFocusRequester: FocusRequester = remember { FocusRequester() }
    val registrationIdentificationNumberBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    // The saveable values keep the typed text across configuration changes
    var firstNameRemember: String by rememberSaveable { mutableStateOf("") }
    // The saveable string is declared before this remember so that, after recreation, the state
    // starts from the saved text rather than from an empty one.
    val firstNamePlainTextState: PlainTextState = remember {
        PlainTextState(firstNameFocusRequester, firstNameBringIntoViewRequester, startingText = firstNameRemember)
    }
    // Runs on every recomposition so the saveable copy follows the live text. Without this
    // write-back the saved value would stay at its initial empty string.
    firstNameRemember = firstNamePlainTextState.text
    var lastNameStateRemember: String by rememberSaveable { mutableStateOf("") }
    val lastNamePlainTextState: PlainTextState = remember {
        PlainTextState(lastNameFocusRequester, lastNameBringIntoViewRequester, startingText = lastNameStateRemember)
    }
    lastNameStateRemember = lastNamePlainTextState.text
    var identificationNumberRemember: String by rememberSaveable { mutableStateOf("") }
    // IdentificationNumberState takes the starting text as a positional argument but follows the
    // same save-and-restore pattern as the name fields.
    val identificationNumberTextFieldState: IdentificationNumberState = remember {
        IdentificationNumberState(registrationIdentificationNumberFocusRequester, registrationIdentificationNumberBringIntoViewRequester, identificationNumberRemember)
    }
    identificationNumberRemember = identificationNumberTextFieldState.text
    // Contact information
    val registrationEmailFocusRequester: FocusRequester = remember { FocusRequester() }
    val registrationEmailBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val registrationPhonePrefixFocusRequester = remember { FocusRequester() }
    val registrationPhonePrefixBringIntoViewRequester = remember { BringIntoViewRequester() }
    var emailRemember: String by rememberSaveable { mutableStateOf("") }
    val emailTextFieldState: EmailState = remember {
        EmailState(registrationEmailFocusRequester, registrationEmailBringIntoViewRequester, startingText = emailRemember)
    }
    emailRemember = emailTextFieldState.text
    var phoneNumberRemember: String by rememberSaveable { mutableStateOf("") }
    val phoneNumberTextFieldState: PlainTextState = remember {
        // The phone field reuses PlainTextState with the requester pair named for the phone
        // prefix. The identification number's IME action reaches this field through
        // phoneNumberTextFieldState.focusRequester.
        PlainTextState(registrationPhonePrefixFocusRequester, registrationPhonePrefixBringIntoViewRequester, startingText = phoneNumberRemember)
    }
    phoneNumberRemember = phoneNumberTextFieldState.text
    // Login data
    val registrationLoginFocusRequester: FocusRequester = remember { FocusRequester() }
    val registrationLoginBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val registrationPasswordFocusRequester: FocusRequester = remember { FocusRequester() }
    val registrationPasswordBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val registrationConfirmPasswordFocusRequester: FocusRequester = remember { FocusRequester() }
    val registrationConfirmPasswordBringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    var loginEmailRemember: String by rememberSaveable { mutableStateOf("") }
    val loginTextFieldState: LoginEmailState = remember {
        // The login state is the target of the email field's IME action. It is also the target of
        // the email-to-login copy in ContactInformationSection.
        LoginEmailState(registrationLoginFocusRequester, registrationLoginBringIntoViewRequester, loginEmailRemember)
    }
    loginEmailRemember = loginTextFieldState.text
    var passwordRemember: String by rememberSaveable { mutableStateOf("") }
    val passwordTextFieldState: PasswordState = remember {
        PasswordState(registrationPasswordFocusRequester, registrationPasswordBringIntoViewRequester, passwordRemember)
    }
    passwordRemember = passwordTextFieldState.text
    var confirmPasswordRemember: String by rememberSaveable { mutableStateOf("") }
    val confirmPasswordTextFieldState: ConfirmPasswordState = remember {
        // ConfirmPasswordState receives passwordTextFieldState itself as its first argument, so it
        // holds a reference to the live password state rather than to a copied string.
        ConfirmPasswordState(passwordTextFieldState, registrationConfirmPasswordFocusRequester, registrationConfirmPasswordBringIntoViewRequester, confirmPasswordRemember)
    }
    confirmPasswordRemember = confirmPasswordTextFieldState.text

    // Consent to processing personal data. It starts unticked and gates both the register button's
    // enabled state and the RegisterUser event.
    val processPersonalInformationEnabled: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // Marketing consent. It is sent as marketingAgree only when the user is not flagged as a
    // child.
    val processPersonalForMarketingEnabled: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // The constant key starts this collector once for the composition, so a different effectFlow
    // instance passed later is not picked up. A null flow collects nothing.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is RegistrationFormContract.Effect.RegistrationError -> errorState = effect.error
                is RegistrationFormContract.Effect.VerificationResult -> {
                    // Storing the result drives ProcessPersonalInformationSection, which hides the
                    // marketing row when child15Plus is true.
                    verificationModelState = effect.result
                    // Copied into the saveable flag so that validateForm and a recreated screen
                    // see the same child status as the latest result.
                    isUserChild.value = effect.result.child15Plus
                }
                else -> onEffect(effect)
            }
        }?.collect()
    }

    // The whole form scrolls vertically as one column. The state parameter is passed straight
    // through to TitleScreen.
    TitleScreen(
        titleRes = type.formTitleRes,
        horizontalPadding = 12.dp,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            AppBarWithSteps(
                currentStep = currentStep,
                steps = type.allSteps,
                onBackPressed = { onEffect(RegistrationFormContract.Effect.Navigate(Screen.Back)) },
            )
        },
        content = {
            RegistrationContent(
                isUserChild = isUserChild.value,
                verificationModelState = verificationModelState,
                type = type,
                coroutineScope = coroutineScope,
                firstNameTextFieldState = firstNamePlainTextState,
                lastNameTextFieldState = lastNamePlainTextState,
                identificationNumberTextFieldState = identificationNumberTextFieldState,
                emailTextFieldState = emailTextFieldState,
                phoneNumberTextFieldState = phoneNumberTextFieldState,
                loginTextFieldState = loginTextFieldState,
                passwordTextFieldState = passwordTextFieldState,
                confirmPasswordTextFieldState = confirmPasswordTextFieldState,
                onEventSent = onEventSent,
                processPersonalInformationEnabledState = processPersonalInformationEnabled,
                processPersonalForMarketingEnabledState = processPersonalForMarketingEnabled,
                keyboardController = keyboardController,
                onEffect = onEffect,
                modifier = Modifier.fillMaxWidth(),
                processPersonalInformationOnClick = {
                    processPersonalInformationEnabled.value = !processPersonalInformationEnabled.value
                    validateForm(
                        coroutineScope = coroutineScope,
                        firstNameTextFieldState = firstNamePlainTextState,
                        lastNameTextFieldState = lastNamePlainTextState,
                        identificationNumberTextFieldState = identificationNumberTextFieldState,
                        emailTextFieldState = emailTextFieldState,
                        phoneNumberTextFieldState = phoneNumberTextFieldState,
                        loginTextFieldState = loginTextFieldState,
                        passwordTextFieldState = passwordTextFieldState,
                        confirmPasswordTextFieldState = confirmPasswordTextFieldState,
                        processPersonalInformationEnabled = processPersonalInformationEnabled.value,
                        processPersonalForMarketingEnabled = processPersonalForMarketingEnabled.value,
                        isUserChild = isUserChild.value,
                        onEventSent = onEventSent,
                        register = false
                    )
                },
                processPersonalForMarketingOnClick = {
                    processPersonalForMarketingEnabled.value = !processPersonalForMarketingEnabled.value
                }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer8()
                // Enabled only when the consent flag is on and the full field list passes isValid.
                // A click still runs validateForm, which repeats the checks field by field and
                // focuses the first one that fails.
                RegisterButton(
                    onClick = {
                        validateForm(
                            coroutineScope = coroutineScope,
                            firstNameTextFieldState = firstNamePlainTextState,
                            lastNameTextFieldState = lastNamePlainTextState,
                            identificationNumberTextFieldState = identificationNumberTextFieldState,
                            emailTextFieldState = emailTextFieldState,
                            phoneNumberTextFieldState = phoneNumberTextFieldState,
                            loginTextFieldState = loginTextFieldState,
                            passwordTextFieldState = passwordTextFieldState,
                            confirmPasswordTextFieldState = confirmPasswordTextFieldState,
                            processPersonalInformationEnabled = processPersonalInformationEnabled.value,
                            processPersonalForMarketingEnabled = processPersonalForMarketingEnabled.value,
                            isUserChild = isUserChild.value,
                            onEventSent = onEventSent
                        )
                    },
                    isEnabled = processPersonalInformationEnabled.value && listOf(
                        firstNamePlainTextState,
                        lastNamePlainTextState,
                        identificationNumberTextFieldState,
                        emailTextFieldState,
                        phoneNumberTextFieldState,
                        loginTextFieldState,
                        passwordTextFieldState,
                        confirmPasswordTextFieldState
                    ).isValid()
                )
                Spacer24()
            }
        },
        error = errorState,
        onErrorCleared = { errorState = null },
        state = state
    )
}

/**
 * Lays out the header above the form and turns the two consent states into plain booleans for
 * RegistrationForm. Its onDoneAction hides the keyboard and runs validateForm with register at its
 * default of true, so Done on the last field submits the same way the register button does. That
 * lambda reads the states' .value when it is called, so it sees the current flags rather than the
 * ones from the last composition.
 */
@Suppress("LongMethod")
@Composable
private fun RegistrationContent(
    isUserChild: Boolean,
    verificationModelState: RegistrationVerificationModel,
    type: RegistrationType,
    coroutineScope: CoroutineScope,
    firstNameTextFieldState: TextFieldState,
    lastNameTextFieldState: TextFieldState,
    identificationNumberTextFieldState: TextFieldState,
    emailTextFieldState: TextFieldState,
    phoneNumberTextFieldState: TextFieldState,
    loginTextFieldState: TextFieldState,
    passwordTextFieldState: TextFieldState,
    confirmPasswordTextFieldState: TextFieldState,
    onEventSent: (event: RegistrationFormContract.Event) -> Unit,
    modifier: Modifier = Modifier,
    processPersonalInformationEnabledState: MutableState<Boolean>,
    processPersonalForMarketingEnabledState: MutableState<Boolean>,
    processPersonalInformationOnClick: () -> Unit,
    processPersonalForMarketingOnClick: () -> Unit,
    onEffect: (RegistrationFormContract.Effect) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RegistrationHeader(
            textRes = type.textRes1,
        )
    }
    Spacer8()
    Spacer32()

    // Reading both values here subscribes this composable to the consent states. Toggling either
    // one recomposes the form with the new booleans.
    val (processPersonalInformationEnabled, processPersonalForMarketingEnabled) = listOf(
        processPersonalInformationEnabledState,
        processPersonalForMarketingEnabledState
    ).map { it.value }
    RegistrationForm(
        verificationModelState = verificationModelState,
        coroutineScope = coroutineScope,
        type = type,
        firstNameTextFieldState = firstNameTextFieldState,
        lastNameTextFieldState = lastNameTextFieldState,
        identificationNumberTextFieldState = identificationNumberTextFieldState,
        emailTextFieldState = emailTextFieldState,
        phoneNumberTextFieldState = phoneNumberTextFieldState,
        loginTextFieldState = loginTextFieldState,
        passwordTextFieldState = passwordTextFieldState,
        confirmPasswordTextFieldState = confirmPasswordTextFieldState,
        processPersonalInformationEnabled = processPersonalInformationEnabled,
        processPersonalForMarketingEnabled = processPersonalForMarketingEnabled,
        processPersonalInformationOnClick = processPersonalInformationOnClick,
        processPersonalForMarketingOnClick = processPersonalForMarketingOnClick,
        onEffect = onEffect,
        onEventSent = onEventSent,
        onDoneAction = {
            keyboardController?.hide()
            validateForm(
                coroutineScope = coroutineScope,
                firstNameTextFieldState = firstNameTextFieldState,
                lastNameTextFieldState = lastNameTextFieldState,
                identificationNumberTextFieldState = identificationNumberTextFieldState,
                emailTextFieldState = emailTextFieldState,
                phoneNumberTextFieldState = phoneNumberTextFieldState,
                loginTextFieldState = loginTextFieldState,
                passwordTextFieldState = passwordTextFieldState,
                confirmPasswordTextFieldState = confirmPasswordTextFieldState,
                processPersonalInformationEnabled = processPersonalInformationEnabledState.value,
                processPersonalForMarketingEnabled = processPersonalForMarketingEnabledState.value,
                isUserChild = isUserChild,
                onEventSent = onEventSent
            )
        }
    )
}

/**
 * Full-width register button. The caller decides both whether it is enabled and what a click does.
 */
@Composable
fun RegisterButton(
    onClick: () -> Unit,
    isEnabled: Boolean,
) {
    BasicButton(textRes = R.string.general_register, onClick = onClick, modifier = Modifier.fillMaxWidth(), isEnabled = isEnabled)
}

/**
 * Header line: the type's text followed by the required-fields note from registration_form_text2.
 */
@Composable
private fun RegistrationHeader(
    textRes: Int,
) {
    TextParagraph2SemiBoldWithRequired(
        textRes1 = textRes,
        textRes2 = R.string.registration_form_text2,
    )
}

/**
 * Stacks the personal, contact and login sections, followed by the consent rows. It also wires the
 * IME steps that cross sections: identification number to phone, and email to login. The consent
 * rows sit in a separate column with only end padding, unlike the horizontally padded column of
 * sections above them.
 */
@Suppress("LongMethod")
@Composable
private fun RegistrationForm(
    verificationModelState: RegistrationVerificationModel,
    coroutineScope: CoroutineScope,
    type: RegistrationType,
    firstNameTextFieldState: TextFieldState,
    lastNameTextFieldState: TextFieldState,
    identificationNumberTextFieldState: TextFieldState,
    emailTextFieldState: TextFieldState,
    phoneNumberTextFieldState: TextFieldState,
    loginTextFieldState: TextFieldState,
    passwordTextFieldState: TextFieldState,
    confirmPasswordTextFieldState: TextFieldState,
    processPersonalInformationEnabled: Boolean,
    processPersonalForMarketingEnabled: Boolean,
    processPersonalInformationOnClick: () -> Unit,
    processPersonalForMarketingOnClick: () -> Unit,
    onEffect: (RegistrationFormContract.Effect) -> Unit,
    onEventSent: (event: RegistrationFormContract.Event) -> Unit,
    onDoneAction: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section takes one heading from the type: subtitle1 here, then subtitle2 and
        // subtitle3 below.
        PersonalDataSection(
            coroutineScope = coroutineScope,
            subtitle = type.subtitle1,
            firstNameTextFieldState = firstNameTextFieldState,
            lastNameTextFieldState = lastNameTextFieldState,
            identificationNumberTextFieldState = identificationNumberTextFieldState,
            identificationNumberImeiAction = {
                coroutineScope.launch {
                    // Crosses into ContactInformationSection, where phone is the first field.
                    phoneNumberTextFieldState.focusRequester.requestFocus()
                }
            },
            onEventSent = onEventSent,
        )
        Spacer48()
        ContactInformationSection(
            coroutineScope = coroutineScope,
            subtitle = type.subtitle2,
            emailTextFieldState = emailTextFieldState,
            loginState = loginTextFieldState,
            phoneNumberTextFieldState = phoneNumberTextFieldState,
            onPhoneNumberImeiAction = {
                coroutineScope.launch {
                    // Email is the last contact field, so its IME action jumps to login in
                    // LoginDataSection.
                    loginTextFieldState.focusRequester.requestFocus()
                }
            }
        )
        Spacer48()
        LoginDataSection(
            subtitle = type.subtitle3,
            loginUsernameState = loginTextFieldState,
            passwordTextFieldState = passwordTextFieldState,
            confirmPasswordTextFieldState = confirmPasswordTextFieldState,
            onDoneAction = onDoneAction,
            coroutineScope = coroutineScope,
        )
        Spacer48()
    }
    Column(
        modifier = Modifier.padding(end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProcessPersonalInformationSection(
            verificationModelState = verificationModelState,
            processPersonalInformationEnabled = processPersonalInformationEnabled,
            processPersonalForMarketingEnabled = processPersonalForMarketingEnabled,
            processPersonalInformationOnClick = processPersonalInformationOnClick,
            processPersonalForMarketingOnClick = processPersonalForMarketingOnClick,
            onEffect = onEffect
        )
    }
    Spacer72()
}

/**
 * Renders first name, last name and identification number, with Next moving through them in that
 * order. Both name fields pass the input through capitalize before storing it, so typing "abc" is
 * stored as "Abc". The identification number uses a numeric keyboard with digit-only input, and
 * its IME action comes from the caller.
 */
@Composable
private fun PersonalDataSection(
    coroutineScope: CoroutineScope,
    subtitle: Int,
    firstNameTextFieldState: TextFieldState,
    lastNameTextFieldState: TextFieldState,
    identificationNumberTextFieldState: TextFieldState,
    identificationNumberImeiAction: () -> Unit,
    onEventSent: (event: RegistrationFormContract.Event) -> Unit,
) {
    TextH3(stringResource(id = subtitle))
    Spacer24()
    //  First name
    InputField(
        labelRes = R.string.registration_first_name_required,
        state = firstNameTextFieldState,
        modifier = Modifier.focusRequester(firstNameTextFieldState.focusRequester),
        onImeAction = {
            coroutineScope.launch {
                lastNameTextFieldState.focusRequester.requestFocus()
            }
        },
        onValueChanged = {
            firstNameTextFieldState.text = it.capitalize()
        },
        singleLine = true,
        capitalization = KeyboardCapitalization.Sentences,
    )
    Spacer16()
    //  Last name
    InputField(
        labelRes = R.string.registration_last_name_required,
        state = lastNameTextFieldState,
        modifier = Modifier.focusRequester(lastNameTextFieldState.focusRequester),
        onImeAction = {
            coroutineScope.launch {
                identificationNumberTextFieldState.focusRequester.requestFocus()
            }
        },
        onValueChanged = {
            lastNameTextFieldState.text = it.capitalize()
            if (lastNameTextFieldState.isValid() && identificationNumberTextFieldState.isValid()) {
                // Sent on every edit that leaves both last name and identification number valid.
                // Typing one more character that keeps both valid therefore sends another
                // VerifyUser with the new values.
                onEventSent(
                    RegistrationFormContract.Event.VerifyUser(
                        lastName = lastNameTextFieldState.text,
                        identificationNumber = identificationNumberTextFieldState.text
                    )
                )
            }
        },
        singleLine = true,
        capitalization = KeyboardCapitalization.Sentences,
    )
    Spacer16()
    //  Identification number
    InputField(
        labelRes = R.string.general_identification_number_required,
        state = identificationNumberTextFieldState,
        modifier = Modifier.focusRequester(identificationNumberTextFieldState.focusRequester),
        keyboardType = KeyboardType.Number,
        isDigitOnly = true,
        onImeAction = identificationNumberImeiAction,
        onValueChanged = {
            identificationNumberTextFieldState.text = it
            if (lastNameTextFieldState.isValid() && identificationNumberTextFieldState.isValid()) {
                // Same check as in the last-name field, so a change to either field triggers
                // verification once both pass.
                onEventSent(
                    RegistrationFormContract.Event.VerifyUser(
                        lastName = lastNameTextFieldState.text,
                        identificationNumber = identificationNumberTextFieldState.text
                    )
                )
            }
        },
        singleLine = true,
    )
}

/**
 * Shows phone above email. Next goes from phone to email, and the email field's IME action, passed
 * in as onPhoneNumberImeiAction, goes on to login. Phone edits replace every "+4210" with "+421",
 * so typing "+4210905" leaves "+421905" in the field.
 */
@Composable
private fun ContactInformationSection(
    coroutineScope: CoroutineScope,
    subtitle: Int,
    emailTextFieldState: TextFieldState,
    loginState: TextFieldState,
    phoneNumberTextFieldState: TextFieldState,
    onPhoneNumberImeiAction: () -> Unit,
) {
    TextH3(stringResource(id = subtitle))
    Spacer24()
    //  Phone number
    InputField(
        labelRes = R.string.registration_phone_number_required,
        state = phoneNumberTextFieldState,
        modifier = Modifier.focusRequester(phoneNumberTextFieldState.focusRequester),
        keyboardType = KeyboardType.Phone,
        onImeAction = {
            coroutineScope.launch {
                emailTextFieldState.focusRequester.requestFocus()
            }
        },
        onValueChanged = {
            phoneNumberTextFieldState.text = it.replace("+4210", "+421")
        },
        singleLine = true,
    )
    // Typing an email copies it into login while login is empty or still matches the email, so a
    // login edited separately is never overwritten from here.
    Spacer16()
    //  Email
    InputField(
        labelRes = R.string.registration_email_required,
        state = emailTextFieldState,
        modifier = Modifier.focusRequester(emailTextFieldState.focusRequester),
        keyboardType = KeyboardType.Email,
        onImeAction = onPhoneNumberImeiAction,
        onValueChanged = {
            val loginFollowsEmail = loginState.text.isEmpty() || loginState.text == emailTextFieldState.text
            emailTextFieldState.text = it
            if (loginFollowsEmail) loginState.text = emailTextFieldState.text
        },
        singleLine = true,
    )
}

/**
 * Login, password and confirm-password fields. Next on password moves to confirm, and the confirm
 * field's IME action runs onDoneAction, which RegistrationContent turns into hiding the keyboard
 * and submitting.
 */
@Composable
private fun LoginDataSection(
    subtitle: Int,
    loginUsernameState: TextFieldState,
    passwordTextFieldState: TextFieldState,
    confirmPasswordTextFieldState: TextFieldState,
    onDoneAction: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    TextH3(stringResource(id = subtitle))
    // The login field uses a plain text keyboard that lower-cases the typed text, and its Next moves to
    // password.
    Spacer24()
    //  Login
    InputField(
        labelRes = R.string.registration_login,
        state = loginUsernameState,
        modifier = Modifier.focusRequester(loginUsernameState.focusRequester),
        keyboardType = KeyboardType.Text,
        onImeAction = {
            coroutineScope.launch {
                passwordTextFieldState.focusRequester.requestFocus()
            }
        },
        singleLine = true,
        onValueChanged = { loginUsernameState.text = it.lowercase() },
    )
    Spacer16()
    //  Password
    Password(
        labelRes = R.string.registration_password_required,
        state = passwordTextFieldState,
        modifier = Modifier.focusRequester(passwordTextFieldState.focusRequester),
        singleLine = true,
        imeAction = ImeAction.Next,
        onImeAction = {
            coroutineScope.launch {
                confirmPasswordTextFieldState.focusRequester.requestFocus()
            }
        },
    )
    Spacer16()
    //  Confirm password
    Password(
        labelRes = R.string.registration_confirm_password_required,
        state = confirmPasswordTextFieldState,
        modifier = Modifier.focusRequester(confirmPasswordTextFieldState.focusRequester),
        singleLine = true,
        onImeAction = onDoneAction,
    )
}

/**
 * Consent rows built from radio buttons that behave as toggles, because the callers flip a boolean
 * on each click. The terms row is always shown, and its linked text navigates to TermsScreen. The
 * marketing row, which links to MarketingScreen, appears only while the verification model does
 * not report child15Plus.
 */
@Composable
private fun ProcessPersonalInformationSection(
    verificationModelState: RegistrationVerificationModel,
    processPersonalInformationEnabled: Boolean,
    processPersonalForMarketingEnabled: Boolean,
    processPersonalInformationOnClick: () -> Unit,
    processPersonalForMarketingOnClick: () -> Unit,
    onEffect: (RegistrationFormContract.Effect) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = processPersonalInformationEnabled,
            onClick = processPersonalInformationOnClick,
            colors = radioButtonColors()
        )
        // remember(onEffect) keeps the same lambda while onEffect is unchanged. That keeps the
        // onClick that ClickableText remembers from being rebuilt on every recomposition.
        TextParagraph3With2BoldWithRequired(
            textRes1 = R.string.registration_form_general_terms_global,
            textRes2 = R.string.registration_form_general_terms_text2,
            textRes3 = R.string.registration_form_general_terms_text3,
            onEffect = remember(onEffect) { { onEffect(RegistrationFormContract.Effect.Navigate(Screen.TermsScreen)) } }
        )
    }
    // Hiding this row leaves processPersonalForMarketingEnabled as it was. validateForm drops the
    // value by sending null when isUserChild is true.
    if (!verificationModelState.child15Plus) {
        Spacer24()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = processPersonalForMarketingEnabled,
                onClick = processPersonalForMarketingOnClick,
                colors = radioButtonColors()
            )
            TextParagraph3With1Bold(
                textRes1 = R.string.registration_form_marketing_global,
                textRes2 = R.string.registration_form_marketing_text2,
                onEffect = remember(onEffect) { { onEffect(RegistrationFormContract.Effect.Navigate(Screen.MarketingScreen)) } }
            )
        }
    }
}

/**
 * Checks the eight field states in on-screen order and stops at the first one that fails,
 * launching requestFocusWithError on it. For example, if both the identification number and the
 * email fail, only the identification number gets focus and its error, and no event is sent. When
 * every field passes, RegisterUser is sent only if consent is on and register is true. The consent
 * toggle passes register = false to run just the checks and the focus step.
 */
@Suppress("LongParameterList")
internal fun validateForm(
    coroutineScope: CoroutineScope,
    firstNameTextFieldState: TextFieldState,
    lastNameTextFieldState: TextFieldState,
    identificationNumberTextFieldState: TextFieldState,
    emailTextFieldState: TextFieldState,
    phoneNumberTextFieldState: TextFieldState,
    loginTextFieldState: TextFieldState,
    passwordTextFieldState: TextFieldState,
    confirmPasswordTextFieldState: TextFieldState,
    processPersonalInformationEnabled: Boolean,
    processPersonalForMarketingEnabled: Boolean,
    isUserChild: Boolean,
    onEventSent: (event: RegistrationFormContract.Event) -> Unit,
    register: Boolean = true,
) {
    val stateList = listOf(
        firstNameTextFieldState,
        lastNameTextFieldState,
        identificationNumberTextFieldState,
        emailTextFieldState,
        phoneNumberTextFieldState,
        loginTextFieldState,
        passwordTextFieldState,
        confirmPasswordTextFieldState
    )

    // A local function, so the early return leaves only the loop and not validateForm as a whole.
    fun allFieldsValid(): Boolean {
        for (state in stateList) {
            if (!state.isValid()) {
                coroutineScope.launch {
                    // Launched in the scope so the focus-and-error step runs separately from this
                    // check, which returns false straight away.
                    state.requestFocusWithError()
                }
                return false
            }
        }
        return true
    }

    if (allFieldsValid()) {
        // Both conditions must hold. Because the consent toggle passes register = false, ticking
        // consent on a fully valid form only re-runs the checks and never registers.
        if (processPersonalInformationEnabled && register) {
            // marketingAgree is null for a user flagged as child, which matches the hidden
            // marketing row. Otherwise it carries the current flag, which is false if the box was
            // never ticked.
            onEventSent(
                RegistrationFormContract.Event.RegisterUser(
                    firstName = firstNameTextFieldState.text,
                    lastName = lastNameTextFieldState.text,
                    identificationNumber = identificationNumberTextFieldState.text,
                    email = emailTextFieldState.text,
                    phoneNumber = phoneNumberTextFieldState.text,
                    loginEmail = loginTextFieldState.text,
                    password = passwordTextFieldState.text,
                    marketingAgree = if (!isUserChild) processPersonalForMarketingEnabled else null
                )
            )
        }
    }
}

/**
 * Builds one line: the first text in the base paragraph2 style, then a space and the
 * required-fields text in semi-bold.
 */
@Composable
private fun TextParagraph2SemiBoldWithRequired(
    @StringRes textRes1: Int,
    @StringRes textRes2: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    val text = buildAnnotatedString {
        append(stringResource(id = textRes1))
        withStyle(paragraph2.copy(fontWeight = FontWeight.SemiBold).toSpanStyle()) {
            append(" ")
            // RequiredText is appended inside withStyle, so the semi-bold span covers both the
            // space and all of its text.
            append(RequiredText(textRes2))
        }
    }
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = paragraph2
    )
}

/**
 * Makes a paragraph with two link-styled spans inside one full text. Both bold strings must occur
 * in the full text, and indexOf picks their first occurrence. For a full text "Accept terms and
 * policy" and a bold string "terms", the span runs from 7 to 12.
 */
@Composable
private fun TextParagraph3With2BoldWithRequired(
    @StringRes textRes1: Int,
    @StringRes textRes2: Int,
    @StringRes textRes3: Int,
    onEffect: () -> Unit,
) {
    // The full text comes from RequiredText, so the bold strings are searched for in its output
    // rather than in the plain resource.
    val text = RequiredText(textRes1)
    val boldText1 = stringResource(textRes2)
    val startIndex1 = text.indexOf(boldText1)
    val boldText2 = stringResource(textRes3)
    val startIndex2 = text.indexOf(boldText2)
    val actionTag = "Action"
    val annotatedString = buildAnnotatedString {
        append(text)
        addStyle(
            style = paragraph3.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            ).toSpanStyle(),
            start = startIndex1,
            end = startIndex1 + boldText1.length,
        )
        // The second span gets the same look as the first, but no annotation is added for it.
        addStyle(
            style = paragraph3.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            ).toSpanStyle(),
            start = startIndex2,
            end = startIndex2 + boldText2.length,
        )
        // The tag and the annotation value are both "Action". Only the tag is checked when a tap
        // is handled.
        addStringAnnotation(
            tag = actionTag,
            annotation = actionTag,
            start = startIndex1,
            end = startIndex1 + boldText1.length
        )
    }
    // The base style is already bold. The spans add the secondary color and the underline.
    ClickableText(
        text = annotatedString,
        style = paragraph3.copy(fontWeight = FontWeight.Bold),
        onClick = remember(annotatedString, startIndex1, boldText1, onEffect) {
            {
                // The lookup uses the tapped offset, so only a tap on the annotated first bold
                // span calls onEffect.
                val annotation = annotatedString.getStringAnnotations(
                    tag = actionTag,
                    start = it,
                    end = it,
                ).firstOrNull()
                if (annotation != null) onEffect()
            }
        }
    )
}

/**
 * Single-link version of the paragraph above: one bold, underlined span, found with indexOf in the
 * full text and tagged so that a tap on it calls onEffect. It is public, unlike the two-span
 * variant.
 */
@Composable
fun TextParagraph3With1Bold(
    @StringRes textRes1: Int,
    @StringRes textRes2: Int,
    onEffect: () -> Unit,
) {
    val text = stringResource(id = textRes1)
    val boldText = stringResource(id = textRes2)
    // First occurrence of the bold string. The string must be present in text for this range to
    // mark the intended words.
    val startIndex = text.indexOf(boldText)
    val actionTag = "Action"
    val annotatedString = buildAnnotatedString {
        append(text)
        addStyle(
            style = paragraph3.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            ).toSpanStyle(),
            start = startIndex,
            end = startIndex + boldText.length,
        )
        addStringAnnotation(
            tag = actionTag,
            annotation = actionTag,
            start = startIndex,
            end = startIndex + boldText.length
        )
    }
    ClickableText(
        text = annotatedString,
        style = paragraph3.copy(fontWeight = FontWeight.Bold),
        onClick = remember(annotatedString, startIndex, boldText, onEffect) {
            {
                // The query uses the tap position, so only a tap on the bold span reaches
                // onEffect.
                val annotation =
                    annotatedString.getStringAnnotations(
                        tag = actionTag,
                        start = it,
                        end = it,
                    ).firstOrNull()
                if (annotation != null) onEffect()
            }
        }
    )
}

/**
 * Preview that renders only the enabled register button inside the app theme.
 */
@Composable
@Preview
fun DefaultPreview() {
    VszpTheme {
        RegisterButton(onClick = {}, isEnabled = true)
    }
}
