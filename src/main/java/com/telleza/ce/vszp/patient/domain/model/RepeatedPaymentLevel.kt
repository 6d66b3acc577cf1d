/*
 * Carries a repeated-payment type with its name and optional description, and parcels them as
 * three strings in a fixed order that createFromParcel reads back.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RepeatedPaymentLevel(
    val type: RepeatedPaymentType,
    val name: String,
    val description: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepeatedPaymentLevel> {
            override fun createFromParcel(parcel: Parcel) = RepeatedPaymentLevel(
                type = RepeatedPaymentType.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                description = parcel.readString()
            )

            override fun newArray(size: Int): Array<RepeatedPaymentLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(name)
        out.writeString(description)
    }
}
