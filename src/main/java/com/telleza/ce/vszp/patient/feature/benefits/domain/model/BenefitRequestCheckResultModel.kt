/*
 * Holds the result of checking a benefit request (errors, duplicate detection, payer and component
 * identifiers, notifications, and whether all conditions are met) and makes it Parcelable. The
 * private Parcel constructor mirrors writeToParcel field by field in declaration order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BenefitRequestCheckResultModel(
    val errors: List<String>,
    val isRequestDuplicated: Boolean,
    val duplicatedRequestText: String?,
    val mainComponentId: Long?,
    val payerName: String?,
    val notifications: List<String>?,
    val areAllConditionsMet: Boolean
) : Parcelable {
    /**
     * errors is declared non-null, so the !! only asserts what writeToParcel guarantees; the other
     * lists and strings stay nullable and are read back as they were written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errors)
        parcel.writeInt(if (isRequestDuplicated) 1 else 0)
        parcel.writeString(duplicatedRequestText)
        // A Long cannot be written as null into a Parcel, so a 1/0 flag comes before the value,
        // and the constructor reads the flag first.
        if(mainComponentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(mainComponentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(payerName)
        parcel.writeStringList(notifications)
        parcel.writeInt(if (areAllConditionsMet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitRequestCheckResultModel> {
        override fun createFromParcel(parcel: Parcel): BenefitRequestCheckResultModel {
            return BenefitRequestCheckResultModel(parcel)
        }

        override fun newArray(size: Int): Array<BenefitRequestCheckResultModel?> {
            return arrayOfNulls(size)
        }
    }

}
