/*
 * Handles a pick in the user picker by making the user at the given index current and copying that
 * user's birth number into the birth id field.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class UserSelectedAction(private val selectedUser: MutableState<NewInsuranceCardFormModel?>,
                                  private val userList: MutableState<List<NewInsuranceCardFormModel>>,
                                  private val birthIdState: PlainTextState)
    : (Int) -> Unit {
    override fun invoke(it: Int) {
        selectedUser.value = userList.value[it]
        // Empty when the picked user has no birth number.
        birthIdState.text = selectedUser.value?.personalBirthNumber.orEmpty()
    }
}
