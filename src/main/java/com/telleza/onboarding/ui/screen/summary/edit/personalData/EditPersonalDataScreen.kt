/*
 * Renders a form for editing personal summary data: eight SummaryEditTextField entries inside a
 * GeneralEditScreen, each seeded from the view model's uiState, plus a gender picker dialog shown
 * while that state's genderDialogVisible flag is set. Six fields are typed text, while gender and
 * date of birth are read-only and get their text from the dialog or a date picker when they gain
 * focus. On continue, all field states go to validate with a block that packs their current text
 * and the selected gender into PersonalSummaryData and sends it as UpdateDataClicked. Back presses
 * and the gender field's focus, select and dismiss actions also reach the view model as events.
 */
package com.telleza.onboarding.ui.screen.summary.edit.personalData

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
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
import com.telleza.onboarding.data.model.Gender
import com.telleza.onboarding.data.model.GenderType
import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.ui.compose.components.GenderDialogEventHandler
import com.telleza.onboarding.ui.compose.components.GenderPickerDialog
import com.telleza.onboarding.ui.compose.components.SummaryEditTextField
import com.telleza.onboarding.ui.screen.summary.edit.common.GeneralEditScreen
import com.telleza.onboarding.ui.screen.summary.edit.common.SummaryEditFieldState
import com.telleza.onboarding.ui.screen.summary.edit.common.createFieldState
import com.telleza.onboarding.ui.screen.summary.edit.common.openDatePicker
import com.telleza.onboarding.ui.screen.summary.edit.common.validate
import com.telleza.onboarding.ui.theme.OnboardingTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun EditPersonalDataScreen(
    viewModel: EditPersonalDataViewModel
) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // collectAsState recomposes the screen whenever uiState emits, and the field states below take
    // their start text from its current value.
    val state = viewModel.uiState.collectAsState()

    val nameFieldState = createFieldState(state.value.personalSummaryData.name)
    val surnameFieldState = createFieldState(state.value.personalSummaryData.surname)
    val birthSurnameFieldState = createFieldState(state.value.personalSummaryData.birthSurname)
    val nationalityFieldState = createFieldState(state.value.personalSummaryData.nationality)
    // The Gender object is remembered once from the first state, so later uiState emissions do not
    // replace it; picking a gender changes its genderValue in place, and that same object is what
    // gets submitted.
    val genderState = remember { mutableStateOf(Gender(state.value.personalSummaryData.gender)) }
    // Support field for represent gender type
    val genderFieldState = createFieldState(genderState.value.uiValue())
    val dateOfBirthFieldState = createFieldState(state.value.personalSummaryData.dateOfBirth)
    val placeOfBirthFieldState = createFieldState(state.value.personalSummaryData.placeOfBirth)
    val birthIdNumberFieldState = createFieldState(state.value.personalSummaryData.birthIdNumber)

    // Remembered once, so validate gets the same eight state objects, in form order, on every
    // click across recompositions.
    val formStates = remember {
        listOf(
            nameFieldState,
            surnameFieldState,
            birthSurnameFieldState,
            nationalityFieldState,
            genderFieldState,
            dateOfBirthFieldState,
            placeOfBirthFieldState,
            birthIdNumberFieldState
        )
    }
    // Each field's stringValue is read when the button is clicked, not at composition, so the data
    // holds what the user has entered so far; gender comes from genderState, not from the display
    // field's text.
    val onContinueClick = {
        validate(formStates) {
            viewModel.onEvent(
                EditPersonalDataViewModel.Event.UpdateDataClicked(
                    PersonalSummaryData(
                        name = nameFieldState.stringValue,
                        surname = surnameFieldState.stringValue,
                        birthSurname = birthSurnameFieldState.stringValue,
                        nationality = nationalityFieldState.stringValue,
                        gender = genderState.value,
                        dateOfBirth = dateOfBirthFieldState.stringValue,
                        placeOfBirth = placeOfBirthFieldState.stringValue,
                        birthIdNumber = birthIdNumberFieldState.stringValue
                    )
                )
            )
        }
    }

    GeneralEditScreen(
        onBackPressed = { viewModel.onEvent(EditPersonalDataViewModel.Event.BackClicked) },
        onContinueClicked = remember(onContinueClick) { { onContinueClick() } },
        titleId = R.string.screen_edit_personal_data_headline,
        subtitleId = R.string.screen_edit_personal_data_body,
        confirmButtonTextId = R.string.screen_edit_personal_data_confirmation_button_confirm
    ) {
        // Typed fields use ImeAction.Done and clear focus on it, which closes the keyboard instead
        // of moving to the next field.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_name),
            state = nameFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_surname),
            state = surnameFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_birth_surname),
            state = birthSurnameFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_nationality),
            state = nationalityFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Read-only, so its text changes only through the dialog; gaining focus sends
        // GenderFieldFocused to the view model, whose genderDialogVisible flag decides below
        // whether the dialog is shown.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_gender),
            state = genderFieldState,
            readOnly = true,
            onFocused = { viewModel.onEvent(EditPersonalDataViewModel.Event.GenderFieldFocused) },
            trailingIcon = { Icon(painterResource(R.drawable.chevron_down_24), null) }
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Focus opens a date picker seeded with the current text; the pick and cancel callbacks
        // both clear focus, so the field can gain focus again and reopen the picker on the next
        // tap.
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_date_of_birth),
            state = dateOfBirthFieldState,
            readOnly = true,
            onFocused = {
                openDatePicker(
                    context,
                    dateOfBirthFieldState.stringValue,
                    { text ->
                        dateOfBirthFieldState.stringValue = text
                        // The text is assigned in code rather than typed, so onTextChanged is
                        // called by hand to let the field state react as it would to input.
                        dateOfBirthFieldState.onTextChanged()
                        focusManager.clearFocus()
                    },
                    { focusManager.clearFocus() })
            },
            trailingIcon = { Icon(painterResource(R.drawable.calendar_24), null) }
        )
        Spacer(modifier = Modifier.size(16.dp))
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_place_of_birth),
            state = placeOfBirthFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
        SummaryEditTextField(
            label = stringResource(R.string.screen_edit_item_birth_id_number),
            state = birthIdNumberFieldState,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.size(16.dp))
    }

    // The dialog is composed only while the view model reports it visible; the select and dismiss
    // events below are sent so the view model can hide it again.
    if (state.value.genderDialogVisible) {

        // Labels are built from string resources on each composition; only Male and Female have
        // entries, so the lookup in onGenderClicked needs the dialog to report one of these two.
        val genders = mapOf<GenderType, String>(
            Pair(GenderType.Male, stringResource(R.string.screen_edit_item_gender_male)),
            Pair(GenderType.Female, stringResource(R.string.screen_edit_item_gender_female))
        )

        GenderPickerDialog(
            eventHandler = object : GenderDialogEventHandler {

                override fun onGenderClicked(gender: GenderType) {
                    genderState.value.genderValue = gender
                    // The !! throws if the clicked type has no entry in genders; the display text
                    // is set directly because changing genderValue alone does not update this
                    // field.
                    genderFieldState.stringValue = genders[gender]!!
                    genderFieldState.onTextChanged()
                    viewModel.onEvent(EditPersonalDataViewModel.Event.GenderSelected)
                    focusManager.clearFocus()
                }

                // Dismissing leaves the gender and its field text as they were and only notifies
                // the view model and drops focus.
                override fun onDismiss() {
                    viewModel.onEvent(EditPersonalDataViewModel.Event.GenderDialogDismissed)
                    focusManager.clearFocus()
                }
            }
        )
    }
}

/**
 * The view model comes from Koin's koinViewModel default, so the preview needs a Koin setup that
 * can provide EditPersonalDataViewModel.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun SummaryScreenPreview(
    viewModel: EditPersonalDataViewModel = koinViewModel()
) {
    OnboardingTheme {
        EditPersonalDataScreen(
            viewModel = viewModel
        )
    }
}
