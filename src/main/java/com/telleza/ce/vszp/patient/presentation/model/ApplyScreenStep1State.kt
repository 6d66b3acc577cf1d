/*
 * Holds the first apply step's payment date, payment sum, payback sum and identification number as
 * one Parcelable value.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyScreenStep1State(
    val paymentDate: Long,
    val paymentSum: Double,
    val paybackSum: Double,
    val identificationNumber: String,
) : Parcelable
