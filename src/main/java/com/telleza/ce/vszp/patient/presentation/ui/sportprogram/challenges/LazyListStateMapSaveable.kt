/*
 * Saves the sport challenges screen's selected tab and scroll position as a Parcelable.
 * writeToParcel writes the tab's enum name, the first visible item index and the scroll offset.
 * Creator reads them back in that same order.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import android.os.Parcel
import android.os.Parcelable

import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

/**
 * [Parcelable] holding the selected tab together with the list's first visible item index
 * and scroll offset.
 */
class LazyListStateMapSaveable(
    val selectedState: SportChallengesScreenTabType,

    val listStateItemIndex: Int,

    val listStateScrollOffset: Int
) : Parcelable {

    /**
     * Returns 0 because only a string and two ints are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        with(out) {
            // The tab is stored by name, so renaming an enum constant makes valueOf throw when an
            // older parcel is restored.
            writeString(selectedState.name)

            writeInt(listStateItemIndex)

            writeInt(listStateScrollOffset)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LazyListStateMapSaveable> = Creator()
    }

    class Creator : Parcelable.Creator<LazyListStateMapSaveable> {

        override fun createFromParcel(parcel: Parcel): LazyListStateMapSaveable {
            // The reads must follow the write order: name, then index, then offset. A null string
            // fails at the !! assertion.
            return LazyListStateMapSaveable(
                selectedState = SportChallengesScreenTabType.valueOf(parcel.readString()!!),
                listStateItemIndex = parcel.readInt(),
                listStateScrollOffset = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LazyListStateMapSaveable?> =
            arrayOfNulls(size)

    }
}
