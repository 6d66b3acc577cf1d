/*
 * Creates a new Compose state for the list of card form models, starting as an empty list rather
 * than null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel

object UserListState : () -> MutableState<List<NewInsuranceCardFormModel>> {
	override fun invoke(): MutableState<List<NewInsuranceCardFormModel>> = mutableStateOf(listOf())
}
