/*
 * Carries a document id, type and time range between Android components as a Parcelable;
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SaldoPaymentDocumentItemModel(
    val id: Long,
    val documentType: String,
    val timeFrom: String,
    val timeTo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaldoPaymentDocumentItemModel> = Creator()
    }

    class Creator : Parcelable.Creator<SaldoPaymentDocumentItemModel> {
        /**
         * Reads the fields in the order writeToParcel writes them; the !! calls throw if a string
         * in the parcel is null.
         */
        override fun createFromParcel(source: Parcel) = SaldoPaymentDocumentItemModel(
            id = source.readLong(),
            documentType = source.readString()!!,
            timeFrom = source.readString()!!,
            timeTo = source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SaldoPaymentDocumentItemModel>(
            size
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeLong(id)
        writeString(documentType)
        writeString(timeFrom)
        writeString(timeTo)
    }
}
