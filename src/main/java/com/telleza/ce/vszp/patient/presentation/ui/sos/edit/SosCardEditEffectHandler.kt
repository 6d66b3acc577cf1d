/*
 * Routes each effect from the SOS card edit screen to its handling. Navigation, dialog,
 * save-success and open-contacts effects go back to the caller through onEffect. The other effects
 * act here: contact imports fill the shared field map, errors show a snackbar, an invalid phone
 * refocuses the phone field, and an agreed dialog turns the form into a Save event. The function
 * is suspending, so it must be called from a coroutine.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditFieldEnum
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditFieldEnum.CONTACT_NAME
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditFieldEnum.CONTACT_PHONE
import com.telleza.ce.vszp.patient.presentation.model.SosFormField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("LongParameterList", "CyclomaticComplexMethod", "CognitiveComplexMethod")
internal suspend fun handleSosCardEditEffect(
    effect: SosCardEditContract.Effect,
    onEffect: (SosCardEditContract.Effect) -> Unit,
    statesMap: MutableMap<SosCardEditFieldEnum, SosFormField>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onEventSent: (SosCardEditContract.Event) -> Unit,
    selectedBloodType: MutableState<String>,
) {
    // The dialog-agreed branch builds the Save payload from the field map and the blood type held
    // at the moment the effect arrives.
    when (effect) {
        is SosCardEditContract.Effect.Navigate,
        SosCardEditContract.Effect.ShowDialog,
        SosCardEditContract.Effect.SaveSucceeded,
        SosCardEditContract.Effect.OpenContacts -> onEffect(effect)
        is SosCardEditContract.Effect.ContactImported -> {
            // Both contact entries must already be in the map, because the non-null assertion
            // throws if either is missing. Example: "+421 900 123" becomes "+421900123".
            statesMap[CONTACT_NAME]!!.text = effect.contact.name
            // Imported phone numbers are stored without spaces
            statesMap[CONTACT_PHONE]!!.text = effect.contact.phone.replace(" ", "")
        }
        is SosCardEditContract.Effect.GeneralError -> {
            // Hands the error, the caller's scope and the snackbar host to the shared snackbar
            // helper.
            showErrorSnackbar(
                effect.error,
                scope,
                snackbarHostState
            )
        }

        // let runs on the nullable lookup, so a missing phone field is only logged instead of
        // throwing.
        SosCardEditContract.Effect.PhoneInvalid -> statesMap[CONTACT_PHONE].let { field ->
            if (field == null) {
                Timber.e("Phone field not found in states.")
            } else {
                field.textField.textFieldState.requestFocusWithError()
            }
        }
        is SosCardEditContract.Effect.DialogAgreed ->
            onEventSent(
                SosCardEditContract.Event.Save(
                    statesMap.toUiModel(selectedBloodType.value)
                )
            )
    }
}
