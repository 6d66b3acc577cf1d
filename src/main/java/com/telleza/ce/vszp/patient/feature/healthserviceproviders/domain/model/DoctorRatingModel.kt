/*
 * Carries a doctor's name with an optional expertise, rating and rating count, and parcels them in
 * a fixed order: presence flag plus double for rating, then name, then expertise, then presence
 * flag plus int for count. The Parcel constructor and writeToParcel must keep that same order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DoctorRatingModel(
    val rating: Double?,
    val name: String,
    val expertise: String?,
    val count: Int?,
) : Parcelable {
    /**
     * name is read with !! and throws on a null string, while expertise relies on writeString and
     * readString carrying null themselves, so it needs no flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rating)
            }
            writeString(name)
            writeString(expertise)
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DoctorRatingModel> {
        override fun createFromParcel(parcel: Parcel): DoctorRatingModel = DoctorRatingModel(parcel)

        override fun newArray(size: Int): Array<DoctorRatingModel?> = arrayOfNulls(size)
    }
}
