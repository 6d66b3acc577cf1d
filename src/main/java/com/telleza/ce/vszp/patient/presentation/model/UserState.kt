/*
 * Parcelable user profile that can be stored in a Bundle or Intent. Parcel data is read back in
 * sequence, so writeToParcel and createFromParcel must handle the same nine fields in the same
 * order and with the same types.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class UserState(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val profilePhotoPath: String? = null,
    val vszpId: Long,
    val isOwner: Boolean = false,
    val birthNumber: String?,
    val nickName: String,
    val isUserSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profilePhotoPath)
        parcel.writeLong(vszpId)
        // Booleans are written as the ints 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(birthNumber)
        parcel.writeString(nickName)
        parcel.writeInt(if (isUserSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        // Zero means the flattened form carries no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserState> {
        /**
         * The !! reads for firstName, lastName and nickName throw if null was written at those
         * positions.
         */
        override fun createFromParcel(parcel: Parcel): UserState {
            return UserState(
                id = parcel.readLong(),
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                profilePhotoPath = parcel.readString(),
                vszpId = parcel.readLong(),
                isOwner = parcel.readInt() != 0,
                birthNumber = parcel.readString(),
                nickName = parcel.readString()!!,
                isUserSelected = parcel.readInt() != 0
            )
        }

        /**
         * The framework fills this array while unparceling, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }
}
