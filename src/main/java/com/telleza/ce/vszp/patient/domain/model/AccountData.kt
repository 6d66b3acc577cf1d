/*
 * Carries an account's nickname, name and lastname and implements Parcelable by hand instead of
 * through @Parcelize. writeToParcel writes the three strings in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Android finds the Creator through the static CREATOR field.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountData(
	val nickname: String,
	val name: String,
	val lastname: String,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(nickname)
			writeString(name)
			writeString(lastname)
		}
	}

	class Creator : Parcelable.Creator<AccountData> {

		override fun createFromParcel(parcel: Parcel): AccountData {
			// The !! on each read throws if the parcel holds null there, which writeToParcel never
			// writes because all three fields are non-null.
			return AccountData(
				nickname = parcel.readString()!!,
				name = parcel.readString()!!,
				lastname = parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<AccountData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AccountData> = Creator()
	}
}
