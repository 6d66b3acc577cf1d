/*
 * Turns effects from the add-another-person contract into UI state changes and navigation. An
 * error effect replaces the shared error holder, and a navigate effect forwards its screen to the
 * navigation callback. An unsuccessful registration effect marks registration as attempted and
 * then updates the unregistered-children flags from the returned identifiers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.compose.runtime.MutableState

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IdentificationNumberState

internal class AddAnotherPersonEffectHandler(
    private val onNavigation: (Screen) -> Unit,
    private val registrationAttempted: MutableState<Boolean>,
    private val listOfUnregisteredChildren: List<MutableState<Boolean>>,
    private val listOfStates: List<IdentificationNumberState>,
    private val listOfChildren: List<MutableState<Boolean>>,
    private val errorState: MutableState<ErrorHolder>
) {
    fun handleEffect(effect: AddOtherPersonContract.Effect) {
        when (effect) {
            is AddOtherPersonContract.Effect.Error -> errorState.value = effect.error
            is AddOtherPersonContract.Effect.Navigate -> onNavigation(effect.screen)
            is AddOtherPersonContract.Effect.UnsuccessfulRegistration -> {
                // The attempted flag is set before the per-child update. unsuccessfulIds is then
                // called on the unregistered-children list with the identification-number states,
                // the failed ids and the requested-children flags.
                registrationAttempted.value = true
                listOfUnregisteredChildren.unsuccessfulIds(
                    identificationNumberStateList = listOfStates,
                    unsuccessfulList = effect.listOfUnsuccessfulIds,
                    listOfRequestedChildren = listOfChildren,
                )
            }
        }
    }
}
