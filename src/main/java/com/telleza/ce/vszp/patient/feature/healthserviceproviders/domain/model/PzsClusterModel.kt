/*
 * Holds a clustered map point: a count, a geohash, a location and an optional type, parcelled by
 * hand. Creator reads the fields in exactly the order writeToParcel writes them. The location is
 * written and read through its own model's parcel code.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PzsClusterModel(
        val count: Long,
        val geohash: String,
        val location: GeoPointModel,
        val type: HealthServiceProviderMapType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(count)
        out.writeString(geohash)
        location.writeToParcel(out, flags)
        // A 0/1 flag comes before the nullable type so the reader knows whether a name string
        // follows; for example, a null type writes only 0.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<PzsClusterModel> {
        override fun createFromParcel(parcel: Parcel): PzsClusterModel {
            // The type is rebuilt with valueOf from the written name, which throws if that name
            // matches no constant.
            return PzsClusterModel(parcel.readLong(),
                    parcel.readString()!!,
                    GeoPointModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else HealthServiceProviderMapType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PzsClusterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PzsClusterModel> = Creator()
    }
}
