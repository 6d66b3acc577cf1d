/*
 * Carries a title and body text that can pass between Android components through a Parcel.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class InfoContentUiModel(val title: String, val text: String) : Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them. A null string read from the
     * parcel throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoContentUiModel> {
        override fun createFromParcel(parcel: Parcel): InfoContentUiModel {
            return InfoContentUiModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoContentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
