/*
 * Hand-written Parcelable for a data model whose nullable list and Int are written with a presence
 * flag. The parcel constructor reads the fields in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both places.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class NewPharmacyLocalModel(
    val barCode: String?,
    val name: String?,
    val surname: String?,
    val sessionId: String,
    val question: List<Int>?,
    val numberOfTries: Int?,
    val birthNumber: String?,
    val answer: String
) : Parcelable {
    /**
     * sessionId and answer are declared non-null, so readString()!! throws if the parcel holds
     * null at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        // Nullable values are preceded by a presence flag (0 = null)
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                }
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barCode)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(sessionId)
        question.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // writeInt returns Unit, so run only puts the element writes after the size. It
                // passes nothing on to them.
                parcel.writeInt(this.size).run {
                    this@apply.forEach {
                        parcel.writeInt(it)
                    }
                }
            }
        }

        numberOfTries.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(birthNumber)
        parcel.writeString(answer)
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewPharmacyLocalModel> {
            override fun createFromParcel(parcel: Parcel): NewPharmacyLocalModel {
                return NewPharmacyLocalModel(parcel)
            }

            override fun newArray(size: Int): Array<NewPharmacyLocalModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
