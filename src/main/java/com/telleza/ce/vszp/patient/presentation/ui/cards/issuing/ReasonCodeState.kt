/*
 * Creates a new Compose state for the reason code, null until one is set.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ReasonCodeState : () -> MutableState<String?> {
	override fun invoke(): MutableState<String?> =
		mutableStateOf(null)
}
