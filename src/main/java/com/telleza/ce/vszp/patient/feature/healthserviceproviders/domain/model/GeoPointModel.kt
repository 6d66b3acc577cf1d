/*
 * Holds a latitude and longitude pair and parcels them as two raw doubles, latitude first. The
 * Parcel constructor reads them back in that same order, so swapping either side would transpose
 * the coordinates.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GeoPointModel(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeoPointModel> {
        override fun createFromParcel(parcel: Parcel): GeoPointModel = GeoPointModel(parcel)

        override fun newArray(size: Int): Array<GeoPointModel?> = arrayOfNulls(size)
    }
}
