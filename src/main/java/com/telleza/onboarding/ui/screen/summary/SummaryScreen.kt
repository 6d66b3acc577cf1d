/*
 * Renders the summary step of onboarding, which lists the personal, ID card and address data from
 * the view model's UI state. Each section has an edit button, and a continue button sits at the
 * bottom. The view-model overload reads one collected state for the three sections, the cancel
 * dialog and the loading overlay. Every user action goes back to the view model as a
 * SummaryViewModel.Event. Each section is a SectionHeadline followed by SummaryItem rows separated
 * by fixed spacers. A second overload takes plain callbacks and hands a close icon, an edit action
 * and a submit button to DialogContainer with an empty content block.
 */
package com.telleza.onboarding.ui.screen.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.BasicIcon
import com.telleza.onboarding.ui.compose.components.CloseIconOrange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.CancelOnboardingEventHandler
import com.telleza.onboarding.ui.compose.components.OnBoardingDialog
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import com.telleza.onboarding.ui.compose.components.ProgressIndicatorOverlay
import com.telleza.onboarding.ui.theme.OnboardingTheme
import org.koin.androidx.compose.koinViewModel

/**
 * Callback-based overload: the submit label comes from string resources and is paired with
 * onSubmit, and actionBarEnd is called with onEditIconClicked so the returned slot already holds
 * that callback.
 */
@Composable
fun SummaryScreen(
    onDismissRequest: () -> Unit,
    onSubmit: () -> Unit,
    onEditIconClicked: () -> Unit
) = DialogContainer(
    actionBarStart = actionBarStart,
    actionBarEnd = actionBarEnd(onEditIconClicked),
    onDismissRequest = onDismissRequest,
    submitButton = SubmitButProps(
        stringResource(R.string.screen_summary_submit_button_text),
        onSubmit
    )
) {}

/**
 * The close icon is held as a composable lambda so it can be passed directly as the start slot; it
 * takes no click handler here.
 */
private val actionBarStart: @Composable () -> Unit = { CloseIconOrange() }

/**
 * A factory rather than a plain slot, because the slot has to capture the edit callback. Calling
 * it with a callback returns composable content whose Button runs that callback on click.
 */
private val actionBarEnd: (onEditIconClicked: () -> Unit) -> @Composable () -> Unit =
    { onEditIconClicked ->
        @Composable {
            Button(onClick = onEditIconClicked) {
                Text(
                    text = stringResource(R.string.screen_summary_edit_button_text),
                    color = colorResource(R.color.dark_green),
                    style = MaterialTheme.typography.h4
                )
                // Button content is laid out in a row, so this 16dp spacer is horizontal and
                // separates the label from the circular icon.
                Spacer(modifier = Modifier.size(16.dp))

                // Edit icon drawn on top of a filled circle
                Box(modifier = Modifier.size(48.dp)) {
                    // colorResource is composable and cannot be called inside the Canvas draw
                    // block, which is a plain DrawScope lambda, so the color is read here and
                    // captured.
                    val buttonBackgroundColor = colorResource(R.color.dark_green)
                    // The circle uses zIndex 1 and the icon uses zIndex 2, so the icon always
                    // draws on top of the filled circle.
                    Canvas(modifier = Modifier.fillMaxSize().zIndex(1f)) {
                        drawCircle(color = buttonBackgroundColor, radius = 24.dp.toPx())
                    }

                    BasicIcon(
                        resId = R.drawable.ic_edit,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .zIndex(2f)
                    )
                }
            }
        }
    }

/**
 * State-driven overload: it renders from viewModel.uiState and reports every click as an Event
 * instead of acting on it locally.
 */
@Composable
fun SummaryScreen(
    viewModel: SummaryViewModel
) {
    // Reading state.value below subscribes this composable, so each new uiState emission
    // recomposes the sections, the dialog and the overlay.
    val state = viewModel.uiState.collectAsState()

    // The back arrow only sends BackClicked, and the view model decides what happens next.
    OnboardingScaffold(topBar = {
        AppBar(onBackPressed = { viewModel.onEvent(SummaryViewModel.Event.BackClicked) }) {}
    }, backgroundColor = MaterialTheme.colors.background) { paddingValues ->
        Column(modifier = Modifier
            .padding(paddingValues)
            .fillMaxHeight()
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.size(24.dp))
            SummaryHeadline()
            Spacer(modifier = Modifier.size(16.dp))
            SummaryBody()
            Spacer(modifier = Modifier.size(48.dp))
            // Each section gets only its own slice of summaryData and a callback that sends its
            // own edit event, so the three edit buttons stay distinct.
            SummarySectionPersonalData(
                data = state.value.summaryData.personalSummaryData,
                onPersonalDataClick = { viewModel.onEvent(SummaryViewModel.Event.PersonalDataEditClicked) },
            )
            SummarySectionIdData(
                data = state.value.summaryData.idCardSummaryData,
                onIdCardDataClick = { viewModel.onEvent(SummaryViewModel.Event.IdCardDataEditClicked) },
            )
            SummarySectionAddressData(
                data = state.value.summaryData.addressSummaryData,
                onAddressDataEditClick = { viewModel.onEvent(SummaryViewModel.Event.AddressDataEditClicked) },
            )
            Spacer(modifier = Modifier.size(64.dp))
            // The bottom spacing is 64dp above this button and 24dp below it. The address section
            // adds no trailing gap, so the 64dp here is what separates it from the button.
            ContinueButton(onClick = { viewModel.onEvent(SummaryViewModel.Event.ContinueClicked) })
            Spacer(modifier = Modifier.size(24.dp))
        }
    }

    // The dialog is drawn after the scaffold and only while the view model's flag is set. The
    // positive button sends CancelOnboardingClicked, while both the negative button and an outside
    // dismiss send DialogDismissed.
    if (state.value.cancelDialogIsShowed) {
        OnBoardingDialog(
            headlineResId = R.string.dialog_cancel_summary_headline,
            bodyResId = R.string.dialog_cancel_summary_body,
            positiveTextResId = R.string.dialog_cancel_summary_positive_button_text,
            negativeTextResId = R.string.dialog_cancel_summary_negative_button_text,
            eventHandler = object : CancelOnboardingEventHandler {
                override fun onPositiveClick() {
                    viewModel.onEvent(SummaryViewModel.Event.CancelOnboardingClicked)
                }

                override fun onNegativeClick() {
                    viewModel.onEvent(SummaryViewModel.Event.DialogDismissed)
                }

                override fun onDismiss() {
                    viewModel.onEvent(SummaryViewModel.Event.DialogDismissed)
                }
            }
        )
    }

    // The loading overlay is composed last, so it appears above the scaffold content while
    // isLoading is true.
    if (state.value.isLoading) {
        ProgressIndicatorOverlay(bodyResId = R.string.screen_summary_progress_indicator_body)
    }
}

@Composable
private fun SummaryHeadline() {
    Text(
        text = stringResource(id = R.string.screen_summary_headline),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h1
    )
}

@Composable
private fun SummaryBody() {
    Text(
        text = stringResource(id = R.string.screen_summary_body),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1
    )
}

/**
 * The weight(1f) spacer takes all leftover row width, pushing the edit button to the far end
 * whatever the headline length.
 */
@Composable
private fun SectionHeadline(sectionHeadline: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = sectionHeadline,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )

        Spacer(modifier = Modifier.weight(1f))

        EditButton(onClick = onClick)
    }
}

/**
 * Every elevation state is set to 0dp and the backgrounds are transparent, so only the icon is
 * visible. Tint Unspecified keeps the drawable's own colors, and a null contentDescription gives
 * accessibility services no label for it.
 */
@Composable
private fun EditButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp, focusedElevation = 0.dp, hoveredElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
        )
    ) {
        Icon(
            modifier = Modifier.size(24.dp, 24.dp),
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Renders eight labelled rows with 16dp gaps, then a 64dp gap before the next section. Gender is
 * converted with uiValue(), while the other fields are shown as the strings stored in the data.
 */
@Composable
private fun SummarySectionPersonalData(data: PersonalSummaryData, onPersonalDataClick: () -> Unit) {
    SectionHeadline(
        sectionHeadline = stringResource(id = R.string.screen_summary_personal_data_section_headline),
        onClick = onPersonalDataClick
    )

    Spacer(modifier = Modifier.size(16.dp))

    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_name), itemValue = data.name)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_surname), itemValue = data.surname)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_birth_surname), itemValue = data.birthSurname)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_nationality), itemValue = data.nationality)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_gender), itemValue = data.gender.uiValue())
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_date_of_birth), itemValue = data.dateOfBirth)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_place_of_birth), itemValue = data.placeOfBirth)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_birth_id_number), itemValue = data.birthIdNumber)

    Spacer(modifier = Modifier.size(64.dp))
}

/**
 * Renders four ID card rows in the same pattern as the personal section, ending with a 64dp gap
 * before the address section.
 */
@Composable
private fun SummarySectionIdData(data: IdCardSummaryData, onIdCardDataClick: () -> Unit) {
    SectionHeadline(
        sectionHeadline = stringResource(id = R.string.screen_summary_id_card_section_headline),
        onClick = onIdCardDataClick
    )

    Spacer(modifier = Modifier.size(16.dp))

    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_id_card_number), itemValue = data.idCardNumber)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_id_card_issued_by), itemValue = data.issuedBy)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_id_card_date_issue), itemValue = data.dateIssue)
    Spacer(modifier = Modifier.size(16.dp))
    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_id_card_date_expire), itemValue = data.expireDate)

    Spacer(modifier = Modifier.size(64.dp))
}

/**
 * Shows the address as a single item: topRow and bottomRow are joined with a newline, so the value
 * text shows two lines.
 */
@Composable
private fun SummarySectionAddressData(data: AddressSummaryData, onAddressDataEditClick: () -> Unit) {
    SectionHeadline(
        sectionHeadline = stringResource(id = R.string.screen_summary_address_data_section_headline),
        onClick = onAddressDataEditClick
    )

    Spacer(modifier = Modifier.size(16.dp))

    SummaryItem(itemHeadline = stringResource(id = R.string.screen_summary_item_address), itemValue = data.topRow + "\n" + data.bottomRow)
}

/**
 * The three children carry weights 50, 5 and 45, out of 100. On a 300dp row the headline gets
 * 150dp, the gap 15dp and the value 135dp, so values line up in a column across all items. Long
 * text wraps within its share instead of pushing the other column.
 */
@Composable
private fun SummaryItem(itemHeadline: String, itemValue: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(50f),
            text = itemHeadline,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h4
        )

        Spacer(modifier = Modifier
            .defaultMinSize(minWidth = 8.dp)
            .weight(5f))

        Text(
            modifier = Modifier.weight(45f),
            text = itemValue,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
            color = colorResource(id = R.color.dark_gray),

            )
    }
}

/**
 * Full-width primary button; the click handler is supplied by the caller, which sends
 * ContinueClicked.
 */
@Composable
private fun ContinueButton(onClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(id = R.string.screen_summary_button_continue),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The preview gets its view model through Koin's koinViewModel, so it renders only where a Koin
 * definition for SummaryViewModel can be resolved.
 */
@Preview
@Composable
private fun SummaryScreenPreview(
    model: SummaryViewModel = koinViewModel()
) {
    OnboardingTheme {
        SummaryScreen(viewModel = model)
    }
}
