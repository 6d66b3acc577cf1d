/*
 * Wraps an insurance card model with an update time and a headline, so the whole item can be saved
 * or passed on as a Parcelable.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

data class InsuranceCardItemState(val detailData: InsuranceCardModel, val updateTime: String, val headline: String) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them: the nested card first, using this
     * class's loader, then updateTime and headline. Reordering either side breaks decoding, and a
     * missing value throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(InsuranceCardItemState::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(detailData, flags)
        parcel.writeString(updateTime)
        parcel.writeString(headline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCardItemState> {
        override fun createFromParcel(parcel: Parcel): InsuranceCardItemState {
            return InsuranceCardItemState(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceCardItemState?> {
            return arrayOfNulls(size)
        }
    }
}
