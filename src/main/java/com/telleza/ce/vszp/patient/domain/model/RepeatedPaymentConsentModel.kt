/*
 * Holds one repeated-payment consent and flattens it into an Android Parcel, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable date and
 * level fields carry a 1/0 presence flag before their value, and enums travel by constant name.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RepeatedPaymentConsentModel(
    val id: Long,
    val cardNumber: String?,
    val dateToInMillis: Long?,
    val dateFromInMillis: Long,
    val isPossibleToUpdateConsent: Boolean,
    val stateCode: State,
    val stateName: String,
    val levelCode: RepeatedPaymentType?,
    val levelName: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepeatedPaymentConsentModel> {
            override fun createFromParcel(parcel: Parcel) = RepeatedPaymentConsentModel(
                id = parcel.readLong(),
                cardNumber = parcel.readString(),
                dateToInMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
                dateFromInMillis = parcel.readLong(),
                isPossibleToUpdateConsent = parcel.readInt() != 0,
                stateCode = State.valueOf(parcel.readString()!!),
                stateName = parcel.readString()!!,
                levelCode = if (parcel.readInt() == 0) null else RepeatedPaymentType.valueOf(parcel.readString()!!),
                levelName = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<RepeatedPaymentConsentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(cardNumber)
        // Example: a null dateToInMillis writes only 0, while 5 writes 1 then 5, matching the read
        // side.
        dateToInMillis?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeLong(dateFromInMillis)
        out.writeInt(if (isPossibleToUpdateConsent) 1 else 0)
        // The enum name rather than its ordinal is written, so reading depends on the same
        // constant names.
        out.writeString(stateCode.name)
        out.writeString(stateName)
        levelCode?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(levelName)
    }
}
