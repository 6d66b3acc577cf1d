/*
 * Holds a short summary of one health service provider and writes its Parcelable form by hand so
 * it can pass between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable field is preceded by an int flag: 1 means a value follows, and 0 means
 * null with nothing following.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.telleza.ce.vszp.patient.generic.synchronization.domain.model.Distance

data class HealthServiceProviderDetailShortModel
(
  val id : String,
  val address: String,
  override val distanceInMeters: Double?,
  val location: GeoPointModel?,
  val title : String,
  val city : String,
  val expertise: String,
  val expertiseGroup: String,
  val healthServiceType: String,
  val isContractCreated: Boolean,
  val isOnlineReservationPaid: Boolean?,
):Parcelable, Distance
{
  class Creator : Parcelable.Creator<HealthServiceProviderDetailShortModel>
  {
    /**
     * The reads mirror writeToParcel step by step. The non-null assertions hold because these
     * string fields are non-null and are always written as strings.
     */
    override fun createFromParcel(parcel: Parcel) = HealthServiceProviderDetailShortModel(
      parcel.readString()!!,
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else parcel.readDouble(),
      if (parcel.readInt() == 0) null else GeoPointModel.CREATOR.createFromParcel(parcel),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<HealthServiceProviderDetailShortModel?> = arrayOfNulls(size)
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<HealthServiceProviderDetailShortModel> = Creator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(id)
    parcel.writeString(address)

    // For example, a distance of 250.0 writes 1 and then 250.0, while null writes only 0. This is
    // why the reader checks the flag before reading a double.
    if (distanceInMeters != null) { parcel.writeInt(1); parcel.writeDouble(distanceInMeters) } else parcel.writeInt(0)
    // The location delegates to GeoPointModel's own writer, so its layout must match what
    // GeoPointModel.CREATOR reads back.
    if (location != null ) { parcel.writeInt(1); location.writeToParcel(parcel, flags) } else parcel.writeInt(0)

    parcel.writeString(title)
    parcel.writeString(city)
    parcel.writeString(expertise)
    parcel.writeString(expertiseGroup)
    parcel.writeString(healthServiceType)
    parcel.writeInt(if (isContractCreated) 1 else 0)

    // The three states use a flag plus a value: null writes 0, false writes 1 then 0, and true
    // writes 1 then 1.
    if (isOnlineReservationPaid != null) { parcel.writeInt(1); parcel.writeInt(if (isOnlineReservationPaid) 1 else 0) }
    else parcel.writeInt(0)
  }
}
