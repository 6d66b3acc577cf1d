/*
 * Creates a new Compose state for the selected card form model, null until a user is chosen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel

object SelectedUserState : () -> MutableState<NewInsuranceCardFormModel?> {
	override fun invoke(): MutableState<NewInsuranceCardFormModel?> = mutableStateOf(null)
}
