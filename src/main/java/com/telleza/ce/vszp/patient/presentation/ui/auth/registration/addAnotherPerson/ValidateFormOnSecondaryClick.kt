/*
 * Builds the secondary-click counterpart of the primary validation handler, using the same
 * captured arguments and the same validateForm call. Either button therefore runs identical
 * validation against the shared identification-number and child flag states.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IdentificationNumberState

import kotlinx.coroutines.CoroutineScope

internal class ValidateFormOnSecondaryClick(
    private val coroutineScope: CoroutineScope,
    private val listOfStates: List<IdentificationNumberState>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onEventSent: (AddOtherPersonContract.Event) -> Unit,
    private val listOfChildren: List<MutableState<Boolean>>,
    private val listOfUnregisteredChildren: List<MutableState<Boolean>>,
    private val registrationAttempted: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The keyboard controller may be null, and it is handed through as is, so validateForm
     * receives it exactly as given to the constructor.
     */
    override fun invoke() = validateForm(
        coroutineScope = coroutineScope,
        identificationNumberStateList = listOfStates,
        keyboardController = keyboardController,
        onEventSent = onEventSent,
        listOfChildren = listOfChildren,
        listOfUnregisteredChildren = listOfUnregisteredChildren,
        registrationAttempted = registrationAttempted,
    )
}
