/*
 * Shows an editable form for a two-line address and reports the user's actions to its view model
 * as events. The screen reads the current address from the view model's uiState, seeds one field
 * state per row from it, and lays out both text fields inside GeneralEditScreen. Back sends
 * BackClicked. Continue passes the field list to validate with a lambda that packs the current
 * texts into AddressSummaryData and sends UpdateDataClicked.
 */
package com.telleza.onboarding.ui.screen.summary.edit.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.ui.compose.components.SummaryEditTextField
import com.telleza.onboarding.ui.screen.summary.edit.common.GeneralEditScreen
import com.telleza.onboarding.ui.screen.summary.edit.common.createFieldState
import com.telleza.onboarding.ui.screen.summary.edit.common.validate
import com.telleza.onboarding.ui.theme.OnboardingTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun EditAddressDataScreen(viewModel: EditAddressDataViewModel) {
    val focusManager = LocalFocusManager.current
    // collectAsState recomposes the screen on each uiState emission, so the address below follows
    // the latest state.
    val state by viewModel.uiState.collectAsState()

    val address = state.addressData
    val topRowState = createFieldState(address.topRow)
    val bottomRowState = createFieldState(address.bottomRow)
    // The list is built in the first composition only and holds the two state objects obtained
    // then; validate runs over this list.
    val fieldStates = remember { listOf(topRowState, bottomRowState) }

    GeneralEditScreen(
        onBackPressed = {
            viewModel.onEvent(EditAddressDataViewModel.Event.BackClicked)
        },
        onContinueClicked = {
            validate(fieldStates) {
                // Row texts are passed by position, so the top row must stay first and the bottom
                // row second.
                val data = AddressSummaryData(
                    topRowState.stringValue, bottomRowState.stringValue
                )
                viewModel.onEvent(EditAddressDataViewModel.Event.UpdateDataClicked(data))
            }
        },
        titleId = R.string.screen_edit_address_data_headline,
        subtitleId = R.string.screen_edit_address_data_body,
        confirmButtonTextId = R.string.screen_edit_address_confirmation_button_confirm
    ) {
        val topRowLabel = stringResource(R.string.screen_edit_item_address_top_row)
        // Done clears focus rather than moving to the bottom row, so the user picks the next field
        // themselves.
        SummaryEditTextField(
            label = topRowLabel,
            state = topRowState,
            imeAction = ImeAction.Done,
            onImeAction = {
                focusManager.clearFocus()
            }
        )
        Spacer(
            modifier = Modifier.size(16.dp)
        )

        val bottomRowLabel = stringResource(R.string.screen_edit_item_address_bottom_row)
        SummaryEditTextField(
            label = bottomRowLabel,
            state = bottomRowState,
            imeAction = ImeAction.Done,
            onImeAction = {
                focusManager.clearFocus()
            }
        )
        Spacer(
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * The preview gets its view model from Koin, so it needs a Koin graph that provides
 * EditAddressDataViewModel.
 */
@Preview
@Composable
private fun SummaryScreenPreview(
    model: EditAddressDataViewModel = koinViewModel()
) {
    OnboardingTheme {
        EditAddressDataScreen(model)
    }
}
