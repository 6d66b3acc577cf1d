/*
 * No-argument action that hides the software keyboard when a controller exists, then runs
 * validateForm on the four address field states. The call also receives the scope, the
 * confirm-dialog callback and AddressType.OTHER.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.vszp.patient.domain.model.AddressType
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope

internal class HideKeyboardAndValidateAltAction(
    val keyboardController: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope,
    val cityState: PlainTextState,
    val streetState: PlainTextState,
    val numberState: PlainTextState,
    val zipState: NumberState,
    val openConfirmDialog: (AddressPickerState) -> Unit
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // The address type passed here is fixed at OTHER and does not depend on what the user
        // typed into the fields.
        validateForm(
            coroutineScope,
            cityState,
            streetState,
            numberState,
            zipState,
            AddressType.OTHER,
            openConfirmDialog
        )
    }
}
