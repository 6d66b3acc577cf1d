/*
 * Carries one mailbox tab's scroll position across a Parcel: the selected mailbox type, the first
 * visible item index and its scroll offset. writeToParcel and createFromParcel handle the three
 * fields in the same order.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.os.Parcel
import android.os.Parcelable

class LazyListStateMapSaveable(
    val selectedState: MailboxContract.SelectedMailboxType,
    val listStateItemIndex: Int,
    val listStateScrollOffset: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(selectedState, flags)
        parcel.writeInt(listStateItemIndex)
        parcel.writeInt(listStateScrollOffset)
    }

    companion object CREATOR : Parcelable.Creator<LazyListStateMapSaveable> {
        override fun createFromParcel(parcel: Parcel): LazyListStateMapSaveable {
            // Reads must follow the write order: type first, then index, then offset. The !!
            // throws if no type could be read.
            return LazyListStateMapSaveable(
                parcel.readParcelable(LazyListStateMapSaveable::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LazyListStateMapSaveable?> {
            return arrayOfNulls(size)
        }
    }
}
