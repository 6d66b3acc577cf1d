/*
 * Holds one contact address for the UI and lets Android pass it through a Parcel. writeToParcel
 * writes the nine fields in declaration order, and CREATOR reads them back in that same order into
 * the constructor.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ContactAddressState(
    val countryCode: String?,
    val addressTypeCode: String?,
    val addressTypeName: String,
    val location: String?,
    val countryName: String?,
    val city: String?,
    val orientationNumber: String?,
    val postalCode: String?,
    val street: String?
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel exactly, because a parcel carries
     * no field names. Swapping two writes would silently swap the values on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(addressTypeCode)
        parcel.writeString(addressTypeName)
        parcel.writeString(location)
        parcel.writeString(countryName)
        parcel.writeString(city)
        parcel.writeString(orientationNumber)
        parcel.writeString(postalCode)
        parcel.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactAddressState> {
            override fun createFromParcel(parcel: Parcel): ContactAddressState {
                // addressTypeName is the only non-null property, so its read is asserted with !!
                // and throws if the parcel held null in that slot.
                return ContactAddressState(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContactAddressState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
