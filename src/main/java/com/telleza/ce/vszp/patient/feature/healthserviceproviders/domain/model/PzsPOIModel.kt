/*
 * Describes one health service provider point on a map (location, name, id, field group, flags and
 * two enum types) and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must stay in step: fields are written and read in the
 * same order, and changing one side without the other shifts every later field. CREATOR is the
 * entry point the platform uses to rebuild instances.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PzsPOIModel(
    val location: GeoPointModel?,
    val name: String?,
    val id: String?,
    val fieldGroup: String?,
    val isContractCreated: Boolean?,
    val erecipe: Boolean?,
    val healthServiceType: HealthServiceProviderType?,
    val type: HealthServiceProviderMapType?,
    val canAuthenticateInPharmacy: Boolean?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; for each flagged field the
     * leading int is the presence marker, so 0 yields null and any other value means the value
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else GeoPointModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A non-null Boolean takes two ints, the flag and then the value: true is stored as
            // 1,1, false as 1,0, and null as a single 0.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            // Enums are stored by name, and valueOf throws if the stored name is not a constant of
            // the enum.
            if (it == 0) null else HealthServiceProviderType.valueOf(parcel.readString()!!)
        },
        parcel.readInt().let {
            if (it == 0) null else HealthServiceProviderMapType.valueOf(parcel.readString()!!)
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
    )

    // Nullable values are written as a presence flag, followed by the value only when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // Strings carry no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(fieldGroup)
        if (isContractCreated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContractCreated) 1 else 0)
        }
        if (erecipe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (erecipe) 1 else 0)
        }
        if (healthServiceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(healthServiceType.name)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (canAuthenticateInPharmacy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canAuthenticateInPharmacy) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PzsPOIModel> {
        override fun createFromParcel(parcel: Parcel): PzsPOIModel {
            return PzsPOIModel(parcel)
        }

        override fun newArray(size: Int): Array<PzsPOIModel?> {
            return arrayOfNulls(size)
        }
    }
}
