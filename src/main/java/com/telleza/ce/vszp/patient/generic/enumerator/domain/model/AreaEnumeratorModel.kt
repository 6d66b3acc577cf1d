/*
 * Holds one area entry as a name and code pair that Android components can pass to each other
 * through a Parcel.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AreaEnumeratorModel(
    val name: String,
    val code: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<AreaEnumeratorModel> {
        /**
         * Reads fields back in the order writeToParcel wrote them, name then code. A null string
         * for either one throws here.
         */
        override fun createFromParcel(parcel: Parcel): AreaEnumeratorModel {
            return AreaEnumeratorModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AreaEnumeratorModel?> {
            return arrayOfNulls(size)
        }
    }
}
