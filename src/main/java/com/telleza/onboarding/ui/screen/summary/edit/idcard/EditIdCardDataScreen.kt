/*
 * Shows an editable form with the ID card's number, issuing authority, issue date and expiry date,
 * seeded from the view model's state. Each field gets its own field state, and the four states are
 * grouped so one validate call can check them together. On continue, the current field strings are
 * packed into an IdCardSummaryData and sent to the view model as an UpdateDataClicked event. The
 * two date fields take no typing and are filled through a date picker dialog instead.
 */
package com.telleza.onboarding.ui.screen.summary.edit.idcard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.ui.compose.components.SummaryEditTextField
import com.telleza.onboarding.ui.screen.summary.edit.common.GeneralEditScreen
import com.telleza.onboarding.ui.screen.summary.edit.common.createFieldState
import com.telleza.onboarding.ui.screen.summary.edit.common.openDatePicker
import com.telleza.onboarding.ui.screen.summary.edit.common.validate
import com.telleza.onboarding.ui.theme.OnboardingTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun EditIdCardDataScreen(
    viewModel: EditIdCardDataViewModel
) {
    // The context is handed to openDatePicker to show the dialogs, and focusManager clears focus
    // after IME actions and after a picker closes.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // collectAsState makes this composable recompose when uiState emits, and each field state
    // below is created from the idCardSummaryData current at that point.
    val uiState = viewModel.uiState.collectAsState()

    val cardNumberState = createFieldState(uiState.value.idCardSummaryData.idCardNumber)
    val issuedByState = createFieldState(uiState.value.idCardSummaryData.issuedBy)
    val dateIssueState = createFieldState(uiState.value.idCardSummaryData.dateIssue)
    val expireDateState = createFieldState(uiState.value.idCardSummaryData.expireDate)

    // remember keeps one list instance across recompositions, built from the four states present
    // on first composition, and it is the list that validate receives.
    val formStates = remember {
        listOf(
            cardNumberState,
            issuedByState,
            dateIssueState,
            expireDateState,
        )
    }

    // The block passed to validate builds IdCardSummaryData from each state's stringValue, so the
    // event carries the edited text rather than the values originally loaded from uiState.
    val onContinueClick = {
        validate(formStates) {
            viewModel.onEvent(
                EditIdCardDataViewModel.Event.UpdateDataClicked(
                    IdCardSummaryData(
                        idCardNumber = cardNumberState.stringValue,
                        issuedBy = issuedByState.stringValue,
                        dateIssue = dateIssueState.stringValue,
                        expireDate = expireDateState.stringValue,
                    )
                )
            )
        }
    }

    // Back sends BackClicked straight to the view model, while continue goes through
    // onContinueClick so validation comes first.
    GeneralEditScreen(
        onBackPressed = { viewModel.onEvent(EditIdCardDataViewModel.Event.BackClicked) },
        onContinueClicked = { onContinueClick() },
        titleId = R.string.screen_edit_id_card_headline,
        subtitleId = R.string.screen_edit_id_card_body,
        confirmButtonTextId = R.string.screen_edit_id_card_confirmation_button_confirm
    ) {
        // With ImeAction.Done, pressing the keyboard action only clears focus and does not move to
        // the next field.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_id_card_number),
            state = cardNumberState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )

        Spacer(modifier = Modifier.size(16.dp))

        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_id_card_issued_by),
            state = issuedByState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The field is read-only, so its value changes only through the picker, which opens when
        // the field gains focus and starts from the field's current string.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_id_card_date_issue),
            state = dateIssueState,
            readOnly = true,
            trailingIcon = {
                Icon(
                    modifier = Modifier.padding(4.dp),
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = "",
                )
            },
            onFocused = {
                openDatePicker(
                    context = context,
                    dateString = dateIssueState.stringValue,
                    onDone = {
                        dateIssueState.stringValue = it
                        dateIssueState.onTextChanged()
                        focusManager.clearFocus()
                    },
                    onCancel = {
                        focusManager.clearFocus()
                    }
                )
            }
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Same flow as the issue-date field, but reading and writing expireDateState.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_id_card_date_expire),
            state = expireDateState,
            readOnly = true,
            trailingIcon = {
                Icon(
                    modifier = Modifier.padding(4.dp),
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = "",
                )
            },
            onFocused = {
                openDatePicker(
                    context = context,
                    dateString = expireDateState.stringValue,
                    onDone = {
                        expireDateState.stringValue = it
                        expireDateState.onTextChanged()
                        focusManager.clearFocus()
                    },
                    onCancel = {
                        focusManager.clearFocus()
                    }
                )
            }
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * The preview obtains its view model from Koin through the default argument.
 */
@Preview
@Composable
private fun SummaryScreenPreview(editIdCardDataViewModel: EditIdCardDataViewModel = koinViewModel()) {
    OnboardingTheme {
        EditIdCardDataScreen(editIdCardDataViewModel)
    }
}
