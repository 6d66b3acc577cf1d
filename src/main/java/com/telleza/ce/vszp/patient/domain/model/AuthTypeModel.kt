/*
 * Holds one authentication type with whether it is enabled, an optional error code and an optional
 * default flag, and makes it Parcelable so it can pass between Android components. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order: type name, enabled as an
 * int, error code, then the default flag.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AuthTypeModel(
    val authType: AuthType,
    val enabled: Boolean,
    val errorCode: String?,
    val defaultFlag: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by name, so valueOf in createFromParcel throws if the name matches no AuthType.
        parcel.writeString(authType.name)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(errorCode)
        // A null flag is written as a single 0, and true is written as 1 then 1.
        defaultFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AuthTypeModel> {
        override fun createFromParcel(parcel: Parcel): AuthTypeModel {
            return AuthTypeModel(
                authType = AuthType.valueOf(parcel.readString()!!),
                enabled = parcel.readInt() != 0,
                errorCode = parcel.readString(),
                // A presence marker precedes the optional flag value
                defaultFlag = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AuthTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
