/*
 * Creates a new nullable Boolean Compose state for the letter flag, starting as null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DeliveryLetterState: () -> MutableState<Boolean?> {
	override fun invoke(): MutableState<Boolean?> = mutableStateOf(null)
}
