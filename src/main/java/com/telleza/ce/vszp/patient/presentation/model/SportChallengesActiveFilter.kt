/*
 * Holds the challenge filter currently applied: at most one type and one level, each optional. It
 * counts the set values, lists them as filter items for display, and returns a copy with one item
 * cleared. The Parcelable implementation lets the filter be saved and restored; writeToParcel and
 * the Creator must handle the fields in the same order.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class SportChallengesActiveFilter(
    val type: SportProgramChallengeUiType?,
    val level: SportProgramChallengeUiLevel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportChallengesActiveFilter> = Creator()
    }

    /**
     * Counts the non-null fields, so the result is always 0, 1 or 2.
     */
    val activeFilterCount: Int
        get() = listOf(type, level).count { it != null }

    /**
     * The order is type first, then level; with nothing set, the list is empty.
     */
    fun asActiveItemsList(): List<SportChallengeFilterItem> =
        mutableListOf<SportChallengeFilterItem>().apply {
            type?.let { add(it) }
            level?.let { add(it) }
        }

    /**
     * Clears the field that matches the item's runtime class. Any other item returns this same
     * instance unchanged.
     */
    fun removeActiveItem(item: SportChallengeFilterItem) =
        when (item) {
            is SportProgramChallengeUiType -> copy(type = null)
            is SportProgramChallengeUiLevel -> copy(level = null)
            else -> this
        }

    /**
     * Writes each field as a 0/1 presence flag, followed by the constant's name only when the flag
     * is 1; the type comes before the level.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(level.name)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SportChallengesActiveFilter> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A flag of 0 yields null
         * without reading a string, so the next read lines up with the following field.
         */
        override fun createFromParcel(source: Parcel): SportChallengesActiveFilter {
            return SportChallengesActiveFilter(
                source.readInt().let { if (it == 0) null else SportProgramChallengeUiType.valueOf(source.readString()!!) },
                source.readInt().let { if (it == 0) null else SportProgramChallengeUiLevel.valueOf(source.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<out SportChallengesActiveFilter?> =
            arrayOfNulls(size)

    }
}
