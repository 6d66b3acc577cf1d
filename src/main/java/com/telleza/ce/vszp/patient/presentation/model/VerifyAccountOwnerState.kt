/*
 * Parcelable UI form of an account-owner verification, built from VerifyAccountOwnerModel by
 * toState. writeToParcel and createFromParcel must keep the same four fields in the same order.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel

data class VerifyAccountOwnerState(
    val isActivationAllowed: Boolean,
    val nickName: String,
    val firstName: String,
    val lastName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean goes out as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isActivationAllowed) 1 else 0)
        parcel.writeString(nickName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyAccountOwnerState> {
        /**
         * The !! reads are safe only because every constructor path supplies non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): VerifyAccountOwnerState {
            return VerifyAccountOwnerState(
                isActivationAllowed = parcel.readInt() != 0,
                nickName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VerifyAccountOwnerState?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Each null name becomes an empty string, so a parcel written from this state never carries null
 * where createFromParcel applies !!. isActivationAllowed is copied unchanged.
 */
fun VerifyAccountOwnerModel.toState() = VerifyAccountOwnerState(
    isActivationAllowed = this.isActivationAllowed,
    nickName = (this.nickName?: ""),
    firstName = (this.firstName?: ""),
    lastName = (this.lastName?: ""),
)
