/*
 * An address with coordinates and a reservation URL, made Parcelable by hand. writeToParcel and
 * the parcel constructor must list the seven fields in the same order and with the same types.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AddressBranchModel(
    val city: String,
    val street: String,
    val streetNumber: String,
    val postcode: String,
    val longitude: Double,
    val latitude: Double,
    val urlToReservation: String
) : Parcelable {
    /**
     * Longitude is read before latitude, mirroring the write order; changing either side alone
     * would swap the coordinates. Every string read uses !!, so a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(postcode)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(urlToReservation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBranchModel> {
            override fun createFromParcel(parcel: Parcel): AddressBranchModel {
                return AddressBranchModel(parcel)
            }

            override fun newArray(size: Int): Array<AddressBranchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
