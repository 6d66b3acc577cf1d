/*
 * Creates a new Compose state for the delivery option index, null until one is picked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DeliveryIndexState: () -> MutableState<Int?> {
	override fun invoke(): MutableState<Int?> = mutableStateOf(null)
}
