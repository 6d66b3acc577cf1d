/*
 * Holds the data for editing a bank connection as a Parcelable: the action, IBAN, vszpId and three
 * refund-use flags, with year defaulting to null.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBankConnectionState(
    val action: EditBankConnectionEnum,
    val iban: String,
    val vszpId: Long,
    val useItToMedicamentRefund: Boolean,
    val useItToAnnualRefund: Boolean,
    val useItToHealthWalletRefund: Boolean,
    val year: Int? = null
): Parcelable
