/*
 * Adapts two domain models, a branch and a pharmacy provider detail, into one Parcelable shape
 * that a detail screen reads without knowing which kind it holds. Each subclass wraps its domain
 * item and derives every property in a getter on each access. Nothing is cached, and the
 * parcelized state is only the wrapped item. Text getters are composable because some of them read
 * localized string resources. Where a source has no matching data, the subclass returns an empty
 * collection, null or false.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AdditionalInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchFlagModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.GeoPointModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatAddress
import com.telleza.ce.vszp.patient.presentation.utils.extension.join
import kotlinx.parcelize.Parcelize

/**
 * The class is sealed with only Branch and Pharmacy as subclasses, so a `when` over it needs no
 * else branch.
 */
sealed class BranchPharmacyUiDetailModel : Parcelable {

    /**
     * The text getters are composable so implementations can call stringResource; call them only
     * during composition.
     */
    @Composable
    abstract fun getFirstLineText(): String

    @Composable
    abstract fun getSecondLineText(): String

    abstract val fullAddress: String

    abstract val distance: Double?

    abstract val location: GeoPointModel?

    abstract val additionalInformation: List<AdditionalInformationModel>

    /**
     * Keys are the day values taken from each HoursModel. Days with no hours are absent rather
     * than mapped to an empty list.
     */
    abstract val openingHoursByDays: Map<String, List<HoursModel>>

    abstract val flexibleHoursByDays: Map<String, List<HoursModel>>

    abstract val branchFlags: List<BranchFlagModel>

    abstract val contactInformation: List<ContactInformationModel>

    abstract fun isContracted(): Boolean

    abstract fun urlToReservation(): String?

    @Composable
    abstract fun getExpertiseGroup(): String?


    @Parcelize
    data class Branch(
        val item: BranchModel
    ) : BranchPharmacyUiDetailModel() {

        @Composable
        override fun getFirstLineText(): String {
            // A blank or whitespace-only branchName falls back to officeName.
            return item.branchName.ifBlank { item.officeName }
        }

        @Composable
        override fun getSecondLineText(): String {
            val expositure = if (item.isExpositure) "" else stringResource(R.string.branches_expositure)
            return listOf(item.address.formatAddress(), expositure)
                .join(", ")
        }

        override val fullAddress: String get() {
            // A null address yields an empty string. Otherwise the city and postcode are appended,
            // e.g. "<formatted>, Trnava 91701".
            return item.address?.let { it.formatAddress() + ", ${it.city} ${it.postcode}" }.orEmpty()
        }

        override val distance: Double? get() {
            return item.distanceInMeters
        }

        override val location: GeoPointModel? get() {
            // A branch without an address has no map location.
            return item.address?.let { GeoPointModel(it.latitude, it.longitude) }
        }

        override val additionalInformation: List<AdditionalInformationModel> get() {
            return item.additionalInformation
        }

        override val openingHoursByDays: Map<String, List<HoursModel>> get() {
            // groupBy keeps first-seen day order and the original order within each day, e.g. [Mon
            // 8-12, Tue 8-16, Mon 13-17] gives {Mon=[8-12, 13-17], Tue=[8-16]}.
            return item
                .openingHours
                .groupBy { it.day }
        }

        override val flexibleHoursByDays: Map<String, List<HoursModel>> get() {
            // Branches carry no flexible hours.
            return emptyMap()
        }

        override val branchFlags: List<BranchFlagModel> get() {
            return item.branchFlags
        }

        override val contactInformation: List<ContactInformationModel> get() {
            return item.contactInformation
        }

        override fun isContracted(): Boolean {
            return false
        }

        override fun urlToReservation(): String? {
            return item.address?.urlToReservation
        }

        @Composable
        override fun getExpertiseGroup(): String? {
            return null
        }
    }

    @Parcelize
    data class Pharmacy(
        val item: HealthServiceProviderDetailModel
    ) : BranchPharmacyUiDetailModel() {

        @Composable
        override fun getFirstLineText(): String {
            // A blank title is replaced by the localized generic pharmacy label.
            return item.title.ifBlank { stringResource(R.string.pharmacy_list_pharmacy) }
        }

        @Composable
        override fun getSecondLineText(): String {
            // The pharmacy address is already a single string, so both lines use it as-is.
            return item.address
        }

        override val fullAddress: String get() {
            return item.address
        }

        override val distance: Double? get() {
            return item.distanceInMeters
        }

        override val location: GeoPointModel? get() {
            return item.location
        }

        override val additionalInformation: List<AdditionalInformationModel> get() {
            return item.additionalInformation
        }

        override val openingHoursByDays: Map<String, List<HoursModel>> get() {
            return item
                .openingHours
                .groupBy { it.day }
        }

        override val flexibleHoursByDays: Map<String, List<HoursModel>> get() {
            return item
                .flexibleHours
                .groupBy { it.day }
        }

        override val branchFlags: List<BranchFlagModel> get() {
            // Pharmacies expose no branch flags.
            return emptyList()
        }

        override val contactInformation: List<ContactInformationModel> get() {
            return item.contactInformation
        }

        override fun isContracted(): Boolean {
            return item.isContractCreated
        }

        override fun urlToReservation(): String? {
            // Only branches can provide a reservation link.
            return null
        }

        @Composable
        override fun getExpertiseGroup(): String? {
            return item.expertiseGroup
        }
    }

}
