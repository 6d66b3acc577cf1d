/*
 * Holds one health-service-provider branch with its office, region, contacts, schedules, flags and
 * extra notes, and moves it through an Android Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both sides together. The address and each nullable scalar are preceded by an int
 * presence flag, and each list by its element count, with the elements handled by their own
 * CREATOR. The derived isExpositure is never written, and the init block recomputes it after
 * either construction path.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.generic.synchronization.domain.model.Distance

data class BranchModel(
    val branchCode: String,
    val officeCode: String,
    val branchName: String,
    val officeName: String,
    val address: AddressBranchModel?,
    val regionNumber: String,
    val regionName: String,
    override val distanceInMeters: Double?,
    val isOpened: Boolean?,
    val isDoctorIn: Boolean?,
    val contactInformation: List<ContactInformationModel>,
    val openingHours: List<HoursModel>,
    val officeHours: List<HoursModel>,
    val branchFlags: List<BranchFlagModel>,
    val additionalInformation: List<AdditionalInformationModel>,
    val isContactPlace: Boolean,
) : Parcelable, Distance {
    /**
     * This is not a primary-constructor property, so equals, hashCode, toString and the component
     * functions leave it out, while copy still sets it through init.
     */
    val isExpositure: Boolean

    init {
        // This is true only when both office fields contain non-whitespace text; for example,
        // officeCode "12" with an officeName of spaces gives false.
        isExpositure = officeCode.isNotBlank() && officeName.isNotBlank()
    }

    /**
     * Non-null strings are read with !!, so a parcel whose string slot holds null makes this
     * constructor throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AddressBranchModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.let { processedParcel ->
            val list = mutableListOf<ContactInformationModel>()
            // The count prefix drives the loop, so a count of 0 gives an empty list, and each
            // element consumes its own bytes from the shared parcel before the next element is
            // read.
            repeat(processedParcel.readInt()) {
                list.add(ContactInformationModel.CREATOR.createFromParcel(processedParcel))
            }
            // toList hands the constructor a read-only list rather than the mutable builder.
            list.toList()
        },
        parcel.let { processedParcel ->
            val list = mutableListOf<HoursModel>()
            repeat(processedParcel.readInt()) {
                list.add(HoursModel.CREATOR.createFromParcel(processedParcel))
            }
            list.toList()
        },
        parcel.let { processedParcel ->
            val list = mutableListOf<HoursModel>()
            repeat(processedParcel.readInt()) {
                list.add(HoursModel.CREATOR.createFromParcel(processedParcel))
            }
            list.toList()
        },
        parcel.let { processedParcel ->
            val list = mutableListOf<BranchFlagModel>()
            repeat(processedParcel.readInt()) {
                list.add(BranchFlagModel.CREATOR.createFromParcel(processedParcel))
            }
            list.toList()
        },
        parcel.let { processedParcel ->
            val list = mutableListOf<AdditionalInformationModel>()
            repeat(processedParcel.readInt()) {
                list.add(AdditionalInformationModel.CREATOR.createFromParcel(processedParcel))
            }
            list.toList()
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(branchCode)
            writeString(officeCode)
            writeString(branchName)
            writeString(officeName)
            // Flag 0 means null, and flag 1 is followed by the address's own fields, which matches
            // the readInt check in the Parcel constructor.
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(this, flags)
            }
            writeString(regionNumber)
            writeString(regionName)
            if (distanceInMeters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distanceInMeters)
            }
            // A nullable Boolean takes two ints, presence and then the value, so true is written
            // as 1, 1, false as 1, 0, and null as a single 0.
            if (isOpened == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (isOpened) 1 else 0))
            }
            if (isDoctorIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (isDoctorIn) 1 else 0))
            }
            // The size goes before the elements so the reader knows how many CREATOR calls to
            // make.
            writeInt(contactInformation.size)
            contactInformation.forEach { it.writeToParcel(this, flags) }
            writeInt(openingHours.size)
            openingHours.forEach { it.writeToParcel(this, flags) }
            writeInt(officeHours.size)
            officeHours.forEach { it.writeToParcel(this, flags) }
            writeInt(branchFlags.size)
            branchFlags.forEach { it.writeToParcel(this, flags) }
            writeInt(additionalInformation.size)
            additionalInformation.forEach { it.writeToParcel(this, flags) }
            writeInt((if (isContactPlace) 1 else 0))
        }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android Parcelable
     * framework looks up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<BranchModel> {
        override fun createFromParcel(parcel: Parcel): BranchModel = BranchModel(parcel)

        override fun newArray(size: Int): Array<BranchModel?> = arrayOfNulls(size)
    }
}
