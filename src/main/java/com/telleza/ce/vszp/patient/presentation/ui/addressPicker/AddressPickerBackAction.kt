/*
 * Back handler with two outcomes: if the add-address flag is true it closes that form by setting
 * the flag false, otherwise it navigates back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class AddressPickerBackAction(
    val addAddress: MutableState<Boolean>,
    val onNavigation: (Phase2Screen) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Leaving the add-address form happens in place, so navigation is not called in that case.
        if (addAddress.value) {
            addAddress.value = false
        } else {
            onNavigation(Phase2Screen.Back)
        }
    }
}
