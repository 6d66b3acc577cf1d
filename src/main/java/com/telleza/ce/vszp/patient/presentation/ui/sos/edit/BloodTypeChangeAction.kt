/*
 * A callable object that writes each string it receives into the shared selected-blood-type state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import androidx.compose.runtime.MutableState

private class BloodTypeChangeAction(
    private val selectedBloodType: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedBloodType.value = it
    }
}
