/*
 * Bundles the form's shared states and the event sender into a no-argument action. Each call
 * dismisses any visible snackbar, then passes the form's current values to validate.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState

class ValidateAndSubmit(
	private val snackbarHostState: SnackbarHostState,
	private val showReasonError: MutableState<Boolean>,
	private val showDeliveryError: MutableState<Int?>,
	private val branchItem: MutableState<BranchPharmacyState?>,
	private val selectedUser: MutableState<NewInsuranceCardFormModel?>,
	private val reasonCode: MutableState<String?>,
	private val deliveryLetter: MutableState<Boolean?>,
	private val onEventSent: (event: CardIssuingContract.Event) -> Unit
) : () -> Unit {
	override fun invoke() {
		snackbarHostState.currentSnackbarData?.dismiss()
		// The two error holders go in as states themselves, while the other fields are read once,
		// as their values at the moment of the call.
		validate(
			showReasonError,
			showDeliveryError,
			branchItem.value,
			selectedUser.value,
			reasonCode.value,
			deliveryLetter.value,
			onEventSent
		)
	}
}
