/*
 * Holds the first apply step's inputs as Compose states. Saver turns them into a Parcelable
 * snapshot and back for saved state, and toImmutable parses them for the next step.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope

data class ApplyScreenStep1MutableState(
	val paymentDate: MutableState<Long?> = mutableStateOf(null),
	val paymentDateString: MutableState<String> = mutableStateOf(""),
	val paymentSum: MutableState<String> = mutableStateOf(""),
	val paybackSum: MutableState<String> = mutableStateOf(""),
	val identificationNumber: MutableState<String> = mutableStateOf(""),
) {
	object Saver :
		androidx.compose.runtime.saveable.Saver<ApplyScreenStep1MutableState, ApplyScreenStep1SaverClass> {

		override fun SaverScope.save(value: ApplyScreenStep1MutableState) = value.toSaverClass()

		override fun restore(value: ApplyScreenStep1SaverClass) = value.toMutable()
	}

	/**
	 * Throws if paymentDate is still null, or if either sum is not a plain Double, such as "" or
	 * "12,5". paymentDateString is not carried over.
	 */
	fun toImmutable() = ApplyScreenStep1State(
		paymentDate = paymentDate.value!!,
		paymentSum = paymentSum.value.toDouble(),
		paybackSum = paybackSum.value.toDouble(),
		identificationNumber = identificationNumber.value
	)

	fun toSaverClass() = ApplyScreenStep1SaverClass(
		paymentDate.value,
		paymentDateString.value,
		paymentSum.value,
		paybackSum.value,
		identificationNumber.value
	)
}
