/*
 * Reads the user list through MutableState during composition, so replacing the list with a new
 * one recomposes the row with the new entry.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.primary40

/** Picker row showing the full name of the user at [position]. */
internal class CardUserNameItem(private val userList: MutableState<List<NewInsuranceCardFormModel>>) {
    @Composable
    operator fun invoke(
        position: Int,
        modifier: Modifier
    ) {
        // position must be a valid index into the current list; the two parts are joined by one
        // space, so name "A" and surname "B" show as "A B".
        Text(
            text = userList.value[position].name + " " + userList.value[position].surname,
            modifier = modifier.padding(
                start = 16.dp,
                top = 22.dp,
                bottom = 22.dp
            ),
            style = label3.copy(color = primary40)
        )
    }
}
