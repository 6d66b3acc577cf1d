/*
 * Models the conditions a loyalty benefit can carry, each recording whether it is currently met,
 * and lets each variant pass through Android Parcels. Each subclass writes its fields as ints in a
 * fixed order, and its companion CREATOR reads them back in that same order, so the two methods of
 * a variant must change together. Booleans travel as 1 or 0, and nullable ints as a presence flag
 * followed by the value only when present.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * isConditionMet is open so each data class can override it as its own constructor property, which
 * keeps it in that class's equals, hashCode and copy.
 */
sealed class LoyaltyBenefitCondition(open val isConditionMet: Boolean) : Parcelable {
    data class AgeCondition(
        override val isConditionMet: Boolean,
        val ageCondition: Int?,
        val ageUntilCondition: Int?,
    ) : LoyaltyBenefitCondition(isConditionMet) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isConditionMet) 1 else 0)
            // A null value writes a lone 0; a present value writes 1 and then the value. For
            // example, ageCondition 18 with ageUntilCondition null writes 1, 18, 0 after the met
            // flag.
            if (ageCondition == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ageCondition)
            }
            if (ageUntilCondition == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ageUntilCondition)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AgeCondition> {
            override fun createFromParcel(parcel: Parcel): AgeCondition {
                // Arguments are evaluated left to right, so each presence flag is read before its
                // value, matching the order used by writeToParcel.
                return AgeCondition(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AgeCondition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ClientPeriodCondition(
        override val isConditionMet: Boolean,
        val numberOfYearsToHaveEntitlementToBenefit: Int,
    ) : LoyaltyBenefitCondition(isConditionMet) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isConditionMet) 1 else 0)
            parcel.writeInt(numberOfYearsToHaveEntitlementToBenefit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ClientPeriodCondition> {
            override fun createFromParcel(parcel: Parcel): ClientPeriodCondition {
                return ClientPeriodCondition(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ClientPeriodCondition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IsPayer(
        override val isConditionMet: Boolean,
    ) : LoyaltyBenefitCondition(isConditionMet) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isConditionMet) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<IsPayer> {
            override fun createFromParcel(parcel: Parcel): IsPayer {
                return IsPayer(
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<IsPayer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
