/*
 * A flag code paired with its description, made Parcelable by hand; the two strings are written
 * and read in the same order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BranchFlagModel(
    val flag: String,
    val description: String
) : Parcelable {
    /**
     * Reads flag and then description with !!, so a parcel carrying a null string throws rather
     * than yielding a model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BranchFlagModel> {
            override fun createFromParcel(parcel: Parcel): BranchFlagModel {
                return BranchFlagModel(parcel)
            }

            override fun newArray(size: Int): Array<BranchFlagModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
