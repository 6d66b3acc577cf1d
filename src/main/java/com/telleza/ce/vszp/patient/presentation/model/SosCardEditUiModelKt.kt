/*
 * Converts a domain SOS card into the edit form model and provides form helpers that walk the
 * fields in a caller-given order to validate them or move focus.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.SosCardModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SosCardModel.toUiModel(): SosCardEditUiModel = SosCardEditUiModel(
    detail = SosCardEditDetailUiModel(
        bloodType = bloodType,
        diseases = chronicDiseases,
        allergies = allergies,
        drugs = medications,
        notes = note,
    ),
    // Only the first emergency contact is editable
    contact = SosCardEditContactUiModel(
        name = if (emergencyContacts.isNotEmpty()) emergencyContacts[0].name else "",
        phone = if (emergencyContacts.isNotEmpty()) emergencyContacts[0].phone else "",
    )
)

/**
 * Checks fields in orderList order and stops at the first invalid one, launching its error focus
 * on coroutineScope and returning false without waiting; an empty orderList returns true.
 */
fun <T> Map<T, SosFormField>.isValidAndFocusError(
    orderList: List<T>,
    coroutineScope: CoroutineScope,
): Boolean {
    for (id in orderList) {
        // Every id in orderList must be a key of this map, or !! throws.
        val field = this[id]!!
        val textField = field.textField
        val isValid = textField.textFieldState.isValid()
        if (!isValid) {
            coroutineScope.launch {
                textField.textFieldState.requestFocusWithError()
            }
            return false
        }

    }
    return true
}

fun <T> Map<T, SosFormField>.focusNext(
    orderList: List<T>,
    currentIndex: Int,
    coroutineScope: CoroutineScope,
    onDoneAction: () -> Unit,
) {
    // Example: with order [a, b, c], currentIndex 0 and b disabled, c gets focus; if no later
    // field is enabled, onDoneAction runs instead.
    for (i in currentIndex + 1 until orderList.size) {
        with(this[orderList[i]]!!) {
            val textField = this.textField
            if (this.isEnabled) {
                coroutineScope.launch {
                    textField.textFieldState.focusRequester.requestFocus()
                }
                return
            }
        }
    }
    onDoneAction.invoke()
}
