/*
 * Describes an address with availability, default and editable flags and an address type, and
 * makes it Parcelable by hand. writeToParcel stores the fields in declaration order, booleans as 1
 * or 0 and the enum by its name. The secondary constructor reads them back in that same order, so
 * adding or reordering a field means changing both together.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BloodDonorAddressModel(
    val number: String?,
    val city: String?,
    val isAvailable: Boolean,
    val isDefault: Boolean,
    val isEditable: Boolean,
    val zip: String?,
    val addressType: AddressType,
    val addressTypeName: String,
    val street: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        AddressType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(city)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeString(zip)
        parcel.writeString(addressType.name)
        parcel.writeString(addressTypeName)
        parcel.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BloodDonorAddressModel> {
        override fun createFromParcel(parcel: Parcel): BloodDonorAddressModel {
            return BloodDonorAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<BloodDonorAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
