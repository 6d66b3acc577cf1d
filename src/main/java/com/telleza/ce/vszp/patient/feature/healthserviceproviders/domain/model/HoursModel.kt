/*
 * Holds one day's opening hours and parcels it by hand. writeToParcel writes the five strings in
 * field order, and Creator reads them back in that same order, so the two must always change
 * together.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HoursModel(
        val day: String,
        val dayShort: String?,
        val timeFrom: String,
        val timeTo: String,
        val note: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(day)
        out.writeString(dayShort)
        out.writeString(timeFrom)
        out.writeString(timeTo)
        out.writeString(note)
    }

    class Creator : Parcelable.Creator<HoursModel> {
        override fun createFromParcel(parcel: Parcel): HoursModel {
            // day, timeFrom and timeTo are asserted non-null with !!, so a parcel that holds null
            // in any of them throws on read.
            return HoursModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HoursModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoursModel> = Creator()
    }
}
