/*
 * Holds one expertise group entry, with an optional description, in a form Android components can
 * pass to each other through a Parcel.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ExpertiseGroupModel(
    val value: String,
    val code: String,
    val description: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(code)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ExpertiseGroupModel> {
        override fun createFromParcel(parcel: Parcel): ExpertiseGroupModel {
            return ExpertiseGroupModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpertiseGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
