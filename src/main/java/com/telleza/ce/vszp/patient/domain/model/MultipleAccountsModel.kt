/*
 * Makes a list of AccountData Parcelable. Each item is written and read by AccountData's own
 * parcel code, so that format must stay in step with this class.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MultipleAccountsModel(
    val accounts: List<AccountData>
) : Parcelable {
    // count followed by the accounts, written without per-item markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { AccountData.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, which the constructor turns back into an empty list.
        parcel.writeInt(accounts.size)
        for (acc in accounts) acc.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleAccountsModel> {
        override fun createFromParcel(parcel: Parcel): MultipleAccountsModel {
            return MultipleAccountsModel(parcel)
        }

        override fun newArray(size: Int): Array<MultipleAccountsModel?> {
            return arrayOfNulls(size)
        }
    }
}
