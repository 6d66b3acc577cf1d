/*
 * Creates a new Compose state for the chosen branch, starting as null until a branch is set.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState

object BranchItemState : () -> MutableState<BranchPharmacyState?> {
	override fun invoke(): MutableState<BranchPharmacyState?> = mutableStateOf(null)
}
