/*
 * Represents a user that is passed through Android Parcels by hand-written Parcelable code and
 * converted to and from IntegrationUserModel. The private constructor reads fields in exactly the
 * order writeToParcel writes them, so both must change together.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.integrationapi.model.IntegrationUserModel

data class UserModel(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val profilePhotoPath: String? = null,
    val vszpId: Long,
    val subjectId: Long? = null,
    val birthNumber: String?,
    val isOwner: Boolean = false,
    val isUserSelected: Boolean = false
) : Parcelable {
    /**
     * Reached only through CREATOR; the !! on the three names throws if a null string was written
     * for any of them.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        nickName = parcel.readString()!!,
        profilePhotoPath = parcel.readString(),
        vszpId = parcel.readLong(),
        subjectId = if (parcel.readInt() == 0) null else parcel.readLong(),
        birthNumber = parcel.readString(),
        isOwner = parcel.readInt() != 0,
        isUserSelected = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nickName)
        parcel.writeString(profilePhotoPath)
        parcel.writeLong(vszpId)
        // Writes 1 and then the value, or only 0 when absent, so the reader knows whether to
        // consume a Long.
        subjectId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(birthNumber)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(if (isUserSelected) 1 else 0)
    }

    /**
     * Named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Copies all ten fields one to one, passing nullable values such as subjectId through unchanged.
 */
fun IntegrationUserModel.toModel(): UserModel {
    return UserModel(
        id = id,
        firstName = firstName,
        lastName = lastName,
        nickName = nickName,
        profilePhotoPath = profilePhotoPath,
        vszpId = vszpId,
        subjectId = subjectId,
        isOwner = isOwner,
        isUserSelected = isUserSelected,
        birthNumber = birthNumber
    )
}

fun UserModel.toIntegrationUserModel(): IntegrationUserModel {
    return IntegrationUserModel(
        id = id,
        firstName = firstName,
        lastName = lastName,
        profilePhotoPath = profilePhotoPath,
        vszpId = vszpId,
        subjectId = subjectId,
        isOwner = isOwner,
        nickName = nickName,
        isUserSelected = isUserSelected,
        birthNumber = birthNumber
    )
}
