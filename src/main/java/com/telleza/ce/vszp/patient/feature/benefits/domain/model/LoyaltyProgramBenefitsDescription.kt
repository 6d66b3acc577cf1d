/*
 * Carries a benefit's type, name and description as non-null text and makes it Parcelable by
 * writing the three strings in declaration order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramBenefitsDescription(
    val benefitType: String,
    val benefitName: String,
    val benefitDescription: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefitType)
        parcel.writeString(benefitName)
        parcel.writeString(benefitDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramBenefitsDescription> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramBenefitsDescription {
            // Reads the strings in the same order as writeToParcel. Each !! throws a
            // NullPointerException if a read string is null, for instance when the parcel layout
            // does not match.
            return LoyaltyProgramBenefitsDescription(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramBenefitsDescription?> {
            return arrayOfNulls(size)
        }
    }

}
