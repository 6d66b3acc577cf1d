/*
 * Wraps a list of map objects and parcels it as a count followed by each object in list order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PzsMapModel(
    val objects: List<PzsMapObjectModel>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many records to read; for
        // example, three objects write 3 and then three object records.
        out.writeInt(objects.size)
        objects.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PzsMapModel> {
        override fun createFromParcel(parcel: Parcel): PzsMapModel {
            val arraySize = parcel.readInt()
            // The list is presized to the count that was read; an empty list writes 0 and reads
            // back as an empty list.
            val array = ArrayList<PzsMapObjectModel>(arraySize)
            for (i in 0 until arraySize) {
                array += PzsMapObjectModel.CREATOR.createFromParcel(parcel)
            }
            return PzsMapModel(
                objects = array,
            )
        }

        override fun newArray(size: Int): Array<PzsMapModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PzsMapModel> = Creator()
    }
}
