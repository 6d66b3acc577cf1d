/*
 * Holds one insurance relationship for display and carries it through Android parcels by hand:
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same fixed order.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceRelationshipState(
	val subjectId: Long,
	val vszpId: Long,
	val withoutInsurance: Boolean,
	val notCoveredPeriod: Boolean,
	val insuranceRelationshipType: String?,
	val insuranceRelationshipTypeCode: String,
	val payerName: String?,
	val dateFrom: Long,
	val dateTo: Long?,
	val current: Boolean,
	val canBeDeleted: Boolean,
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * Yields the relationship type label, or an empty string when that label is null.
	 */
	override fun toString(): String = insuranceRelationshipType ?: ""

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(subjectId)
		parcel.writeLong(vszpId)
		parcel.writeInt(if (withoutInsurance) 1 else 0)
		parcel.writeInt(if (notCoveredPeriod) 1 else 0)
		parcel.writeString(insuranceRelationshipType)
		parcel.writeString(insuranceRelationshipTypeCode)
		parcel.writeString(payerName)
		parcel.writeLong(dateFrom)
		// The nullable dateTo is preceded by a 1/0 flag, so null writes only 0 and the reader
		// skips readLong; for example, dateTo = 500 writes 1 and then 500.
		dateTo?.also {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		parcel.writeInt(if (current) 1 else 0)
		parcel.writeInt(if (canBeDeleted) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<InsuranceRelationshipState> {
		/**
		 * Reads must follow writeToParcel's order exactly, and the !! on
		 * insuranceRelationshipTypeCode makes this throw if a null string is read there.
		 */
		override fun createFromParcel(parcel: Parcel): InsuranceRelationshipState =
			InsuranceRelationshipState(
				parcel.readLong(),
				parcel.readLong(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readLong(),
				parcel.readInt().takeIf { it != 0 }?.let {
					parcel.readLong()
				},
				parcel.readInt() != 0,
				parcel.readInt() != 0,
			)

		override fun newArray(size: Int): Array<InsuranceRelationshipState?> =
			arrayOfNulls(size)
	}
}
