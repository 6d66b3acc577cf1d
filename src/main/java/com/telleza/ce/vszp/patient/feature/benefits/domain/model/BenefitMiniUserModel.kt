/*
 * Carries one user's benefit eligibility data (identity, registration and submission flags, year,
 * available and unprocessed sums, messages) so Android can pass it between components as a
 * Parcelable. writeToParcel and the private Parcel constructor work as a pair: fields are written
 * and read back in declaration order, so adding or reordering a field means changing both in step.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BenefitMiniUserModel(
    val errors: List<String>?,
    val userVszpId: Long,
    val birthDay: Long,
    val firstName: String,
    val lastName: String,
    val hasBeenRegisteredForTheBenefit: Boolean,
    val canBeRequestSubmitted: Boolean,
    val year: Int?,
    val availableSum: Double,
    val notProcessedRequestsSum: Double?,
    val notifications: List<String>?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them; each nullable number is preceded by
     * an Int flag, so a null year is read as the single Int 0, while a set year is read as 1
     * followed by the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errors)
        parcel.writeLong(userVszpId)
        parcel.writeLong(birthDay)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(if (hasBeenRegisteredForTheBenefit) 1 else 0)
        parcel.writeInt(if (canBeRequestSubmitted) 1 else 0)
        // A bare Int cannot encode null, so the 0/1 flag tells the reader whether a value follows.
        if(year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        parcel.writeDouble(availableSum)
        if(notProcessedRequestsSum != null) {
            parcel.writeInt(1)
            parcel.writeDouble(notProcessedRequestsSum)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(notifications)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitMiniUserModel> {
        override fun createFromParcel(parcel: Parcel): BenefitMiniUserModel {
            return BenefitMiniUserModel(parcel)
        }

        override fun newArray(size: Int): Array<BenefitMiniUserModel?> {
            return arrayOfNulls(size)
        }
    }

}
