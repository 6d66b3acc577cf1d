/*
 * Holds a doctor's name, expertise and phone as a Parcelable value that can be put into Android
 * bundles and intents.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorContactModel(
    val name: String,
    val expertise: String,
    val phone: String
) : Parcelable {
    /**
     * True only when all three fields are empty or whitespace, so one filled field makes it false.
     */
    fun isBlank() = name.isBlank() && expertise.isBlank() && phone.isBlank()
}
