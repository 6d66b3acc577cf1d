/*
 * A Parcelable snapshot of the first apply step's field values, kept so they can be saved and
 * rebuilt.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyScreenStep1SaverClass(
	val paymentDate: Long?,
	val paymentDateString: String,
	val paymentSum: String,
	val paybackSum: String,
	val identificationNumber: String

) : Parcelable {

	/**
	 * Wraps each value in a new state, so the rebuilt object shares no state with any earlier one.
	 */
	fun toMutable() = ApplyScreenStep1MutableState(
		paymentDate = mutableStateOf(paymentDate),
		paymentDateString = mutableStateOf(paymentDateString),
		paybackSum = mutableStateOf(paybackSum),
		paymentSum = mutableStateOf(paymentSum),
		identificationNumber = mutableStateOf(identificationNumber)
	)
}
