/*
 * Creates a fresh Compose state holding an empty string each time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BirthIdState : () -> MutableState<String> {
	override fun invoke() = mutableStateOf("")
}
