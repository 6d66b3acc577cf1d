/*
 * Holds an emergency contact's name and phone as a Parcelable value; isBlank is true only when
 * both are empty or whitespace.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContactModel(
    val name: String,
    val phone: String
) : Parcelable {
    fun isBlank() = name.isBlank() && phone.isBlank()
}
