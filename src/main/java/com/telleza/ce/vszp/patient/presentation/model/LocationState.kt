package com.telleza.ce.vszp.patient.presentation.model

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class that holds state of location detection
 */
sealed class LocationState(
	open val location: Location?
) : Parcelable {
	/**
	 * Returns 0 because no subtype holds file descriptors. Unknown and Forbidden both expose a
	 * null location, so tell them apart by type.
	 */
	override fun describeContents(): Int = 0

	/**
	 * State, which is used, when device state is unknown
	 */
	@Parcelize
	object Unknown : LocationState(null)

	/**
	 * State, which is used, when user did not give permissions for location detection
	 */
	@Parcelize
	object Forbidden : LocationState(null)

	/**
	 * State, which is used, when user gave permissions and device returned location
	 */
	@Parcelize
	data class Value(override val location: Location) : LocationState(location)
}
