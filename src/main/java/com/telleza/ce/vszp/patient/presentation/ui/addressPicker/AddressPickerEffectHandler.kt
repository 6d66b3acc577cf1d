package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope

/**
 * Success goes to the caller through onEffect. Every other effect is handled here on the picker's
 * own state.
 */
internal class AddressPickerEffectHandler(
    val onEffect: (AddressPickerContract.Effect) -> Unit,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val cityState: PlainTextState,
    val focusManager: FocusManager,
    val streetState: PlainTextState,
    val zipState: NumberState,
    val errorState: MutableState<ErrorHolder>
) : suspend (AddressPickerContract.Effect) -> Unit {
    override suspend fun invoke(effect: AddressPickerContract.Effect) {
        when (effect) {
            is AddressPickerContract.Effect.Error -> errorState.value = effect.error
            AddressPickerContract.Effect.Success -> onEffect(AddressPickerContract.Effect.Success)
            is AddressPickerContract.Effect.SnackbarError -> showErrorSnackbar(
                effect.error.errorMessage,
                scope,
                snackbarHostState
            )

            is AddressPickerContract.Effect.City -> {
                // The picked city is written first, then focus is cleared, so the field loses
                // focus holding the chosen text.
                cityState.text = effect.city
                focusManager.clearFocus()
            }

            is AddressPickerContract.Effect.Street -> {
                streetState.text = effect.street
                focusManager.clearFocus()
            }

            is AddressPickerContract.Effect.Zip -> {
                zipState.text = effect.zip
                focusManager.clearFocus()
            }

            // Dismissing a suggestion leaves the field text as it was and only drops focus.
            AddressPickerContract.Effect.SuggestionDismissed -> focusManager.clearFocus()
        }
    }
}
