/*
 * A name and note pair, made Parcelable by hand; the parcel constructor reads the two strings in
 * the order that writeToParcel writes them.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInformationModel(
    val name: String,
    val note: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string throws instead of building the model.
     * The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalInformationModel> {
            override fun createFromParcel(parcel: Parcel): AdditionalInformationModel {
                return AdditionalInformationModel(parcel)
            }

            override fun newArray(size: Int): Array<AdditionalInformationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
