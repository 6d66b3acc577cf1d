/*
 * Keyboard action that first hides the software keyboard and then passes the city, street, number
 * and zip field states to validateForm. It also passes the coroutine scope, AddressType.OTHER and
 * the confirm-dialog callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.vszp.patient.domain.model.AddressType
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope

internal class HideKeyboardAndValidateAction(
    val keyboardController: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope,
    val cityState: PlainTextState,
    val streetState: PlainTextState,
    val numberState: PlainTextState,
    val zipState: NumberState,
    val openConfirmDialog: (AddressPickerState) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The controller may be null; in that case hiding is skipped but validation still runs.
        keyboardController?.hide()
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
