/*
 * Renders a form for creating or editing an IBAN bank connection and turns its submission into a
 * contract event. BankConnectionEditScreen holds the IBAN field state and three refund flags in
 * local Compose state. It also listens to effectFlow for the reply. Both submit paths copy
 * editBankConnectionState with the current field text and flags and hand it to validateForm.
 * validateForm stops at an invalid IBAN and otherwise sends an event chosen by the action. A
 * Success effect then reports the action type and navigates back, while an Error effect shows a
 * snackbar.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IbanState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IbanVisualTransformation
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Which parts appear depends on editBankConnectionState.action. The heading and description show
 * for every action but EDIT, the refund checkboxes only for CREATE and EDIT, and the delete row
 * only for EDIT. editBankConnectionState supplies starting values only: edits live in the
 * remembered states below and leave the screen only through onEventSent. A null keyboardController
 * just skips hiding the keyboard.
 */
@Composable
fun BankConnectionEditScreen(
    state: BankConnectionEditContract.State,
    effectFlow: Flow<BankConnectionEditContract.Effect>?,
    onNavigation: (Phase2Screen) -> Unit,
    onEventSent: (BankConnectionEditContract.Event) -> Unit,
    editBankConnectionState: EditBankConnectionState,
    onDialog: () -> Unit = {},
    onSuccess: (EditBankConnectionEnum) -> Unit = {},
    keyboardController: SoftwareKeyboardController?
) {
    // Scope of this composition, used to show snackbars and to refocus the IBAN field after a
    // failed validation.
    val coroutineScope = rememberCoroutineScope()
    // Created once and passed to EmptyScreen, so snackbars raised by the effect listener appear on
    // this screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // A new connection starts with no refund option selected
    val medicamentRefund = remember {
        // For EDIT with useItToMedicamentRefund true, the box starts checked; for CREATE it starts
        // unchecked whatever the state holds. For WELCOME_CREATE and WELCOME_EDIT the checkboxes
        // are never drawn, so the incoming flags pass through to the event unchanged.
        mutableStateOf(
            if (editBankConnectionState.action == EditBankConnectionEnum.CREATE) false else editBankConnectionState.useItToMedicamentRefund
        )
    }
    val annualRefund = remember {
        mutableStateOf(
            if (editBankConnectionState.action == EditBankConnectionEnum.CREATE) false else editBankConnectionState.useItToAnnualRefund
        )
    }
    val healthWalletRefund = remember {
        mutableStateOf(
            if (editBankConnectionState.action == EditBankConnectionEnum.CREATE) false else editBankConnectionState.useItToHealthWalletRefund
        )
    }

    val ibanText = rememberSaveable {
        mutableStateOf(editBankConnectionState.iban)
    }
    // The same requester goes into IbanState and into the field's modifier, so a failed validation
    // can move focus back to this exact field.
    val ibanFocusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Built once from the initial IBAN. After that, ibanState.text is what both submit paths read
    // and what the clear icon resets; ibanText is only its starting value.
    val ibanState =
        remember {
            IbanState(
                focusRequester = ibanFocusRequester,
                intoViewRequester = bringIntoViewRequester,
                startingText = ibanText.value
            )
        }

    // The constant key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves. A later change to effectFlow does not restart it, and a
    // null effectFlow means nothing is collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is BankConnectionEditContract.Effect.Success -> {
                    // onSuccess gets the action type before the back navigation is requested, so
                    // the caller learns which kind of change succeeded.
                    onSuccess.invoke(effect.type)
                    onNavigation(Phase2Screen.Back)
                }

                is BankConnectionEditContract.Effect.Error -> {
                    // Only the error message is shown; the screen stays open with its field and
                    // flags intact, so the user can correct and resubmit.
                    showErrorSnackbar(effect.error.errorMessage, coroutineScope, snackbarHostState)
                }
            }
        }?.collect()
    }
    // The whole content scrolls vertically. The field's trailing clear icon appears only outside
    // EDIT and empties ibanState.text. The IBAN visual transformation changes only how the text is
    // displayed, not the value that is submitted. The Done key and the button both hide the
    // keyboard and build the same copy of the state; the button additionally uppercases the field
    // text and writes it back before copying.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                // The toolbar title string comes from the action enum, and the lambda passed
                // beside it navigates back.
                TitleAppBar(title = stringResource(editBankConnectionState.action.toolbarTitle), {
                    onNavigation(Phase2Screen.Back)
                })
            }
        },
        content = {
            Spacer16()
            if (editBankConnectionState.action != EditBankConnectionEnum.EDIT) {
                // Skipped for EDIT; for every other action the enum supplies both the title and
                // the description strings.
                TextH1(text = stringResource(editBankConnectionState.action.title), textAlign = TextAlign.Start)
                Spacer16()
                TextParagraph2(text = stringResource(editBankConnectionState.action.description))
                Spacer32()
            }
            InputField(
                R.string.edit_bank_connections_field,
                state = ibanState,
                modifier = Modifier.focusRequester(ibanFocusRequester),
                imeAction = ImeAction.Done,
                onImeAction = {
                    keyboardController?.hide()
                    validateForm(
                        coroutineScope,
                        ibanState,
                        editBankConnectionState.copy(
                            iban = ibanState.text,
                            useItToMedicamentRefund = medicamentRefund.value,
                            useItToAnnualRefund = annualRefund.value,
                            useItToHealthWalletRefund = healthWalletRefund.value
                        ),
                        onEventSent
                    )
                },
                trailingIcon = if (editBankConnectionState.action != EditBankConnectionEnum.EDIT) R.drawable.ic_x_dark_green_24 else null,
                onIconClicked = { ibanState.text = "" },
                capitalization = KeyboardCapitalization.Characters,
                visualTransformation = IbanVisualTransformation()
            )

            Spacer32()
            if (editBankConnectionState.action == EditBankConnectionEnum.CREATE || editBankConnectionState.action == EditBankConnectionEnum.EDIT) {
                // This section renders only for CREATE and EDIT, so only those actions let the
                // user change the three refund flags.
                TextH4(id = R.string.edit_bank_connections_option_title)
                Spacer24()
                // Each tap inverts the stored flag, and the checkbox is drawn from isSelected. The
                // remembered value is therefore what both the UI and the submitted copy use.
                VszpClickableRowCheckbox(
                    isSelected = medicamentRefund.value,
                    onCheckChanged = { medicamentRefund.value = !medicamentRefund.value }
                ) {
                    // Invokes the composable that the row passes in, with a plain Modifier,
                    // placing it before the spacer and the label.
                    it(Modifier)
                    Spacer24()
                    TextParagraph2(text = stringResource(R.string.edit_bank_connections_option_medicament_refund))
                }
                Spacer16()
                VszpClickableRowCheckbox(
                    isSelected = annualRefund.value,
                    onCheckChanged = { annualRefund.value = !annualRefund.value }
                ) {
                    it(Modifier)
                    Spacer24()
                    TextParagraph2(text = stringResource(R.string.edit_bank_connections_option_annual_refund))
                }
                Spacer16()
                VszpClickableRowCheckbox(
                    isSelected = healthWalletRefund.value,
                    onCheckChanged = { healthWalletRefund.value = !healthWalletRefund.value }
                ) {
                    it(Modifier)
                    Spacer24()
                    TextParagraph2(text = stringResource(R.string.edit_bank_connections_option_health_wallet_refund))
                }
            }

            if (editBankConnectionState.action == EditBankConnectionEnum.EDIT) {
                // Offered only when editing an existing connection. A tap only calls onDialog, so
                // any confirmation and the deletion itself belong to the caller.
                Spacer24()
                Row(
                    modifier = Modifier.clickable(onClick = { onDialog() }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    BasicIcon(resId = R.drawable.ic_trash_red_24)
                    Spacer8()
                    Text(
                        text = stringResource(id = R.string.edit_bank_connections_delete_connection),
                        color = warningRed
                    )
                }
            }
        },
        floatingActionButton = {
            BasicButton(
                textRes = editBankConnectionState.action.button,
                onClick = {
                    keyboardController?.hide()
                    ibanState.text = ibanState.text.uppercase()
                    validateForm(
                        coroutineScope,
                        ibanState,
                        editBankConnectionState.copy(
                            iban = ibanState.text,
                            useItToMedicamentRefund = medicamentRefund.value,
                            useItToAnnualRefund = annualRefund.value,
                            useItToHealthWalletRefund = healthWalletRefund.value
                        ),
                        onEventSent
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        state = state,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Gate between the form and the contract events: the IBAN field must pass isValid before anything
 * is sent. The state copy it receives must already carry the current IBAN text and all three
 * flags, because it is forwarded as is.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    fieldState: TextFieldState,
    editBankConnectionState: EditBankConnectionState,
    onEventSent: (event: BankConnectionEditContract.Event) -> Unit,
) {
    // An invalid IBAN moves focus back to the field and shows its error
    if (!fieldState.isValid()) {
        // Refocusing runs in a coroutine on the screen's scope because validateForm is a plain
        // function called from click and keyboard handlers.
        coroutineScope.launch {
            fieldState.requestFocusWithError()
        }
        // Returning here means onEventSent is never called, so an invalid IBAN produces no Create,
        // Edit or welcome event.
        return
    }

    // Each action maps to its own event type carrying the same state copy. For example, a
    // WELCOME_EDIT submission sends WelcomeEdit with the flags the screen started with, since its
    // checkboxes are hidden. Any action other than these four sends no event at all.
    when (editBankConnectionState.action) {
        EditBankConnectionEnum.CREATE -> {
            onEventSent.invoke(BankConnectionEditContract.Event.Create(editBankConnectionState))
        }

        EditBankConnectionEnum.EDIT -> {
            onEventSent.invoke(BankConnectionEditContract.Event.Edit(editBankConnectionState))
        }

        EditBankConnectionEnum.WELCOME_CREATE -> {
            onEventSent.invoke(
                BankConnectionEditContract.Event.WelcomeCreate(
                    editBankConnectionState
                )
            )
        }

        EditBankConnectionEnum.WELCOME_EDIT -> {
            onEventSent.invoke(
                BankConnectionEditContract.Event.WelcomeEdit(
                    editBankConnectionState
                )
            )
        }

        else -> {}
    }
}
