/*
 * Holds a user's card details and carries them between Android components through hand-written
 * Parcelable code. writeToParcel and Creator.createFromParcel must stay in exactly matching order:
 * user, four strings, a counted list of emergency contacts, a counted list of doctors, then note.
 * isBlank checks only the editable content and ignores user.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SosCardModel(
    val user: UserModel,
    val bloodType: String,
    val medications: String,
    val allergies: String,
    val chronicDiseases: String,
    val emergencyContacts: List<EmergencyContactModel>,
    val doctors: List<DoctorContactModel>,
    val note: String
) : Parcelable {

    /**
     * An empty contact or doctor list counts as blank because all returns true on an empty
     * collection, and the infix and does not short-circuit, so every check runs.
     */
    fun isBlank(): Boolean =
        listOf(
            allergies,
            bloodType,
            medications,
            chronicDiseases,
            note
        ).all {
            it.isBlank()
        } and
                doctors.all {
                    it.isBlank()
                } and
                emergencyContacts.all {
                    it.isBlank()
                }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            user.writeToParcel(parcel, flags)
            writeString(bloodType)
            writeString(medications)
            writeString(allergies)
            writeString(chronicDiseases)
            // The count goes first so the reader can rebuild the list with List(readInt()).
            writeInt(emergencyContacts.size)
            emergencyContacts.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(doctors.size)
            doctors.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(note)
        }
    }

    class Creator : Parcelable.Creator<SosCardModel> {
        override fun createFromParcel(parcel: Parcel): SosCardModel = parcel.run {
            SosCardModel(
                UserModel.CREATOR.createFromParcel(parcel),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                List(readInt()) {
                    parcelableCreator<EmergencyContactModel>().createFromParcel(parcel)
                },
                List(readInt()) {
                    parcelableCreator<DoctorContactModel>().createFromParcel(parcel)
                },
                readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SosCardModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SosCardModel> = Creator()
    }
}
