/*
 * Carries one message's fields and lets Android pass it between components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so both sides must change together.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MessageModel(
    val id: Long,
    val date: Long,
    val subject: String,
    val content: String,
    val state: MessageState,
    val category: String,
    val categoryName: String,
    val originalMail: Long?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. A null string fails at !!, and an unknown state
     * name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        MessageState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(date)
        parcel.writeString(subject)
        parcel.writeString(content)
        // Writes the enum constant name, not its code, so the reader uses valueOf rather than
        // MessageState.get.
        parcel.writeString(state.name)
        parcel.writeString(category)
        parcel.writeString(categoryName)
        // presence flag precedes the optional originalMail value
        if (originalMail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(originalMail)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            return MessageModel(parcel)
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
