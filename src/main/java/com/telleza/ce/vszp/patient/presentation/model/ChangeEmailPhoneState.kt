/*
 * Carries the change target and both contact values through a Parcel. It does this by hand:
 * writeToParcel writes the type name, email and phone as three strings, and CREATOR reads them
 * back in that same order.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeEmailPhoneState(
    val type: ChangeEmailPhoneType,
    val email: String,
    val phone: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChangeEmailPhoneState> {
            // Reads must follow the order in writeToParcel; swapping two of the string reads would
            // silently swap email and phone.
            override fun createFromParcel(parcel: Parcel) = ChangeEmailPhoneState(
                ChangeEmailPhoneType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ChangeEmailPhoneState?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(email)
        parcel.writeString(phone)
    }
}
