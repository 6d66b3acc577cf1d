/*
 * Describes one object on the map, with every field except location nullable, and parcels it by
 * hand. writeToParcel and Creator must use the same sequence. Each nullable enum, Long or Boolean
 * is preceded by a 0/1 presence int. Nullable strings carry null through writeString and
 * readString themselves, so they need no flag.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PzsMapObjectModel(
        val type: HealthServiceProviderMapType?,
        val count: Long?,
        val geohash: String?,
        val location: GeoPointModel,
        val name: String?,
        val id: String?,
        val fieldGroup: String?,
        val isContractCreated: Boolean?,
        val erecipe: Boolean?,
        val healthServiceType: HealthServiceProviderType?,
        val canAuthenticateInPharmacy: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are parcelled by constant name and rebuilt with valueOf, so renaming a constant
        // makes any parcel written under the old name throw on read.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(count)
        }
        out.writeString(geohash)
        location.writeToParcel(out, flags)
        out.writeString(name)
        out.writeString(id)
        out.writeString(fieldGroup)
        // A Boolean takes up to two ints, a presence flag and then its value: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (isContractCreated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isContractCreated) 1 else 0)
        }
        if (erecipe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (erecipe) 1 else 0)
        }
        if (healthServiceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(healthServiceType.name)
        }
        if (canAuthenticateInPharmacy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canAuthenticateInPharmacy) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PzsMapObjectModel> {
        override fun createFromParcel(parcel: Parcel): PzsMapObjectModel {
            // Arguments are evaluated left to right, so each presence int is read just before the
            // value it guards. Reordering these arguments without reordering writeToParcel would
            // misalign every field after the change.
            return PzsMapObjectModel(
                    if (parcel.readInt() == 0) null
                    else HealthServiceProviderMapType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null
                    else parcel.readLong(),
                    parcel.readString(),
                    GeoPointModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else HealthServiceProviderType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PzsMapObjectModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PzsMapObjectModel> = Creator()
    }
}
