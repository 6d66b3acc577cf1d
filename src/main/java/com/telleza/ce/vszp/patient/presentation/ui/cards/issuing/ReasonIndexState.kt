/*
 * Creates a new Compose state for the selected reason index, starting as null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ReasonIndexState : () -> MutableState<Int?> {
	override fun invoke(): MutableState<Int?> =
		mutableStateOf(null)
}
