/*
 * Holds a composable lambda that renders PhoneListDialogScreen with three
 * ContactInformationUiModel entries, showOTP set to false and empty callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsPhoneListDialogScreen {
    internal val phoneListSample: @Composable () -> Unit = {
        PhoneListDialogScreen(
            phoneNumbers = listOf(
                ContactInformationUiModel("Pobocka", "05500000001"),
                ContactInformationUiModel("Rezervacia", "0900000002"),
                ContactInformationUiModel(null, "0900000002"),
            ),
            showOTP = false,
            onConfirmClick = { },
            onCancelClick = { },
        )
    }
}
