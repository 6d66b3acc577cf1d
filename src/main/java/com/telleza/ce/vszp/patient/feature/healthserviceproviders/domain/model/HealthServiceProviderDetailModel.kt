/*
 * Holds the full details of one health service provider and lets Android pass them between
 * components as a Parcel. writeToParcel writes every property in declaration order, and the
 * private Parcel constructor reads them back in that same order, so both must change together.
 * Nullable non-String values carry an int presence marker before the value, and each list is
 * written as its size followed by its items. The CREATOR companion object is how the platform
 * rebuilds an instance from a Parcel.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.telleza.ce.vszp.patient.generic.synchronization.domain.model.Distance

/**
 * The Parcel constructor passes values by position, so adding, removing or reordering a property
 * needs matching edits there and in writeToParcel. distanceInMeters fulfils the Distance contract,
 * and the last three properties default to null.
 */
data class HealthServiceProviderDetailModel(
    val id: String,
    val address: String,
    val canAuthenticateInPharmacy: Boolean,
    override val distanceInMeters: Double?,
    val additionalInformation: List<AdditionalInformationModel>,
    val healthServiceKind: String?,
    val eRecipeVszp: Boolean,
    val doctorRatings: List<DoctorRatingModel>,
    val rating: Double?,
    val ratingNote: String,
    val businessId: String?,
    val codeNz: String,
    val contactInformation: List<ContactInformationModel>,
    val region: String,
    val location: GeoPointModel?,
    val title: String,
    val city: String,
    val expertise: String,
    val expertiseGroup: String,
    val expertiseCode: String?,
    val openingHours: List<HoursModel>,
    val flexibleHours: List<HoursModel>,
    val ratingCount: Int?,
    val isOpened: Boolean?,
    val phoneContact: String,
    val healthServiceType: HealthServiceProviderType?,
    val healthServiceTypeDescription: String?,
    val isContractCreated: Boolean,
    val isOnlineReservationPaid: Boolean? = null,
    val onlineReservationNote: String? = null,
    val onlineReservationUrl: String? = null
) : Parcelable, Distance {

    /**
     * Reads must follow writeToParcel exactly, or every later value is misread. The `!!` on
     * non-null String properties throws NullPointerException if the Parcel holds null at that
     * position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),

        mutableListOf<AdditionalInformationModel>().apply {
            // The count comes first; each item's CREATOR then consumes exactly what its own
            // writeToParcel wrote, leaving the Parcel positioned at the next property.
            val size = parcel.readInt()
            repeat(size) {
                add(AdditionalInformationModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        mutableListOf<DoctorRatingModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DoctorRatingModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<ContactInformationModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(ContactInformationModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else GeoPointModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<HoursModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(HoursModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<HoursModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(HoursModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // requireNotNull throws IllegalArgumentException on a null name, and enumValueOf
            // throws the same if the text matches no HealthServiceProviderType constant.
            enumValueOf<HealthServiceProviderType>(requireNotNull(parcel.readString()))
        },
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each nullable Double, Int, Boolean, GeoPointModel or enum gets a presence int first, so the
     * reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeInt(if (canAuthenticateInPharmacy) 1 else 0)
        // For example, a distance of 250.0 writes 1 then 250.0, while null writes only 0 and
        // nothing else.
        if (distanceInMeters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceInMeters)
        }
        parcel.writeInt(additionalInformation.size)
        additionalInformation.forEach {
            it.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so nullable Strings need no marker; the reader uses readString
        // without `!!` for these.
        parcel.writeString(healthServiceKind)
        parcel.writeInt(if (eRecipeVszp) 1 else 0)
        parcel.writeInt(doctorRatings.size)
        doctorRatings.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(ratingNote)
        parcel.writeString(businessId)
        parcel.writeString(codeNz)
        parcel.writeInt(contactInformation.size)
        contactInformation.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes itself inline right after the marker, and the reader calls
            // GeoPointModel.CREATOR only when the marker is non-zero.
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(city)
        parcel.writeString(expertise)
        parcel.writeString(expertiseGroup)
        parcel.writeString(expertiseCode)
        parcel.writeInt(openingHours.size)
        openingHours.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(flexibleHours.size)
        flexibleHours.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (ratingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingCount)
        }
        // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, false writes 1
        // then 0.
        if (isOpened == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpened) 1 else 0)
        }
        parcel.writeString(phoneContact)
        if (healthServiceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so renaming a constant breaks reading any
            // Parcel written under the old name.
            parcel.writeString(healthServiceType.name)
        }
        parcel.writeString(healthServiceTypeDescription)
        parcel.writeInt(if (isContractCreated) 1 else 0)
        if (isOnlineReservationPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnlineReservationPaid) 1 else 0)
        }
        // These two nullable Strings are written last, matching their position as the final
        // constructor arguments.
        parcel.writeString(onlineReservationNote)
        parcel.writeString(onlineReservationUrl)
    }

    /**
     * Returns 0 because no property carries special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract looks up a static CREATOR; the named companion object provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<HealthServiceProviderDetailModel> {
        override fun createFromParcel(parcel: Parcel): HealthServiceProviderDetailModel {
            return HealthServiceProviderDetailModel(parcel)
        }

        /**
         * The array starts filled with nulls; the caller fills it.
         */
        override fun newArray(size: Int): Array<HealthServiceProviderDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
