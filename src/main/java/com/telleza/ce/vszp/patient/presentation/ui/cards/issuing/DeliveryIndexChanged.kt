/*
 * Handles a change of delivery option: it stores the chosen index, clears the delivery error and
 * sets the branch and letter flags to match.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState

class DeliveryIndexChanged(
	private val deliveryIndex: MutableState<Int?>,
	private val showDeliveryError: MutableState<Int?>,
	private val showBranch: MutableState<Boolean?>,
	private val deliveryLetter: MutableState<Boolean?>
) : (Int) -> Unit {
	override fun invoke(id: Int) {
		deliveryIndex.value = id
		showDeliveryError.value = null
		// Index 0 sets letter true and branch false, and 1 does the reverse; any other id sets
		// both flags back to null.
		when (id) {
			0 -> {
				showBranch.value = false
				deliveryLetter.value = true
			}
			1 -> {
				showBranch.value = true
				deliveryLetter.value = false
			}
			else -> {
				showBranch.value = null
				deliveryLetter.value = null
			}
		}
	}
}
