/*
 * Holds the fields of a notification message and lets Android pass it between components by
 * flattening it into a Parcel and rebuilding it later. Nullable enum and Long fields are written
 * as an int flag (0 for null, 1 for present), followed by the value when present. Strings are
 * written as they are. The secondary constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.telleza.ce.vszp.patient.presentation.service.notification

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.domain.model.NotificationType

/**
 * @property key key of the notification type
 * @property insurerId id of insurer
 * @property url url of the notification
 * @property medicamentCode code of the medicament
 * @property kodNZ kodNZ code
 * @property prescriptionId Long id of the prescription
 * @property claimRequestType Type of claim request
 * */
data class NotificationMessageModel(
    val key: NotificationType?,
    val insurerId: Long?,
    val url: String?,
    val medicamentCode: String?,
    val kodNZ: String?,
    val prescriptionId: Long?,
    val claimRequestType: String?
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step, and a flag of 0 yields null. The key is restored with
     * valueOf, which throws if the stored name matches no NotificationType constant.
     */
    constructor(parcel: Parcel) : this(
        key = if (parcel.readInt() == 0) null else NotificationType.valueOf(parcel.readString()!!),
        insurerId = if (parcel.readInt() == 0) null else parcel.readLong(),
        url = parcel.readString(),
        medicamentCode = parcel.readString(),
        kodNZ = parcel.readString(),
        prescriptionId = if (parcel.readInt() == 0) null else parcel.readLong(),
        claimRequestType = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is stored so the constructor can look it up again with valueOf.
            parcel.writeString(key.name)
        }
        if (insurerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(insurerId)
        }
        // Strings need no presence flag, because Parcel writes and reads null strings itself.
        parcel.writeString(url)
        parcel.writeString(medicamentCode)
        parcel.writeString(kodNZ)
        if (prescriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(prescriptionId)
        }
        parcel.writeString(claimRequestType)
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NotificationMessageModel> {
        override fun createFromParcel(parcel: Parcel): NotificationMessageModel {
            return NotificationMessageModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
