/*
 * Holds the display data for one COVID pass item of the kind named by covidPassType, and writes
 * and rebuilds it through an Android Parcel by hand. writeToParcel and createFromParcel share one
 * untagged, sequential format: fields are written and read back in the same order. Any reorder,
 * insertion or type change must therefore be made on both sides at once.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CovidPassItemState(
    val covidPassType: CovidPassType,
    val vaccinationOrder: Int?,
    val vaccinationCount: Int?,
    val valid: Boolean?,
    val qr: ByteArray?,
    val certificateId: String,
    val name: String,
    val surname: String,
    val dateOfBirth: String,
    val dateOfVaccination: String,
    val vaccineName: String?,
    val vaccineType: String?,
    val overcomeValidTo: String?,
    val testType: TestType?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable numbers, flags and enums are preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by constant name, and createFromParcel rebuilds them with valueOf, which
        // throws if the name is not in the enum.
        parcel.writeString(covidPassType.name)
        if (vaccinationOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vaccinationOrder)
        }
        if (vaccinationCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vaccinationCount)
        }
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present flag costs two ints: false is written as 1 then 0, while null is a single
            // 0.
            parcel.writeInt(if (valid) 1 else 0)
        }
        // Byte arrays and strings encode null on their own, so no presence marker is written for
        // them.
        parcel.writeByteArray(qr)
        parcel.writeString(certificateId)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(dateOfBirth)
        parcel.writeString(dateOfVaccination)
        parcel.writeString(vaccineName)
        parcel.writeString(vaccineType)
        parcel.writeString(overcomeValidTo)
        if (testType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(testType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CovidPassItemState> {

        /**
         * In each marker check, the marker is read before the value, matching the write order, and
         * any non-zero marker counts as present. Non-null strings are asserted with !!, so a
         * parcel carrying null in one of those slots throws.
         */
        override fun createFromParcel(
            parcel: Parcel
        ): CovidPassItemState = CovidPassItemState(
            covidPassType = CovidPassType.valueOf(parcel.readString()!!),
            vaccinationOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
            vaccinationCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            valid = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            qr = parcel.createByteArray(),
            certificateId = parcel.readString()!!,
            name = parcel.readString()!!,
            surname = parcel.readString()!!,
            dateOfBirth = parcel.readString()!!,
            dateOfVaccination = parcel.readString()!!,
            vaccineName = parcel.readString(),
            vaccineType = parcel.readString(),
            overcomeValidTo = parcel.readString(),
            testType = if (parcel.readInt() == 0) null else TestType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<CovidPassItemState?> =
            arrayOfNulls(size)
    }
}
