/*
 * Holds one contact as a name/value pair and parcels it by hand: writeToParcel writes name then
 * value, and the Creator reads them back in that same order, so the two must change together.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One contact of a branch or provider: its kind (name, e.g. TELEFON, WEB, EMAIL) and its value.
 */
data class ContactInformationModel(
    val name: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<ContactInformationModel> {
        /**
         * Both reads use !!, so this expects two non-null strings in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ContactInformationModel =
            ContactInformationModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ContactInformationModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInformationModel> = Creator()
    }
}
