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
 * One detail model for both branches and pharmacies. The Composable getters read string resources,
 * so they must be called during composition.
 */
sealed class BranchPharmacyUiDetailModel : Parcelable {

    @Composable
    abstract fun getFirstLineText(): String

    @Composable
    abstract fun getSecondLineText(): String

    abstract fun getFullAddress(): String

    abstract fun getDistance(): Double?

    abstract fun getLocation(): GeoPointModel?

    abstract fun getAdditionalInformation(): List<AdditionalInformationModel>

    abstract fun getOpeningHoursByDays(): Map<String, List<HoursModel>>

    abstract fun getFlexibleHoursByDays(): Map<String, List<HoursModel>>

    abstract fun getBranchFlags(): List<BranchFlagModel>

    abstract fun getContactInformation(): List<ContactInformationModel>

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
            // Blank here means empty or whitespace-only, so a branch name made of spaces also
            // falls back to the office name.
            return item.branchName.ifBlank { item.officeName }
        }

        @Composable
        override fun getSecondLineText(): String {
            val expositure = if (item.isExpositure) "" else stringResource(R.string.branches_expositure)
            return listOf(item.address.formatAddress(), expositure)
                .join(", ")
        }

        override fun getFullAddress(): String {
            // City and postcode are appended after the formatted address. A branch with no address
            // yields an empty string rather than null.
            return item.address?.let { it.formatAddress() + ", ${it.city} ${it.postcode}" }.orEmpty()
        }

        override fun getDistance(): Double? {
            return item.distanceInMeters
        }

        override fun getLocation(): GeoPointModel? {
            // Coordinates come only from the address, so a branch with no address has no map
            // location.
            return item.address?.let { GeoPointModel(it.latitude, it.longitude) }
        }

        override fun getAdditionalInformation(): List<AdditionalInformationModel> {
            return item.additionalInformation
        }

        override fun getOpeningHoursByDays(): Map<String, List<HoursModel>> {
            // groupBy keeps each day in the order it first appears, and keeps the input order
            // within a day. Days with no entries are absent from the map, not mapped to an empty
            // list.
            return item
                .openingHours
                .groupBy { it.day }
        }

        override fun getFlexibleHoursByDays(): Map<String, List<HoursModel>> {
            // Only pharmacies carry flexible hours. Branches always return an empty map.
            return emptyMap()
        }

        override fun getBranchFlags(): List<BranchFlagModel> {
            return item.branchFlags
        }

        override fun getContactInformation(): List<ContactInformationModel> {
            return item.contactInformation
        }

        override fun isContracted(): Boolean {
            // Branches always report as not contracted, whatever the underlying model holds.
            return false
        }

        override fun urlToReservation(): String? {
            // A reservation link exists only for branches with an address. Pharmacies always
            // return null.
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
            // A pharmacy with a blank title is shown under the generic localized pharmacy label.
            return item.title.ifBlank { stringResource(R.string.pharmacy_list_pharmacy) }
        }

        @Composable
        override fun getSecondLineText(): String {
            return item.address
        }

        override fun getFullAddress(): String {
            return item.address
        }

        override fun getDistance(): Double? {
            return item.distanceInMeters
        }

        override fun getLocation(): GeoPointModel? {
            return item.location
        }

        override fun getAdditionalInformation(): List<AdditionalInformationModel> {
            return item.additionalInformation
        }

        override fun getOpeningHoursByDays(): Map<String, List<HoursModel>> {
            return item
                .openingHours
                .groupBy { it.day }
        }

        override fun getFlexibleHoursByDays(): Map<String, List<HoursModel>> {
            return item
                .flexibleHours
                .groupBy { it.day }
        }

        override fun getBranchFlags(): List<BranchFlagModel> {
            return emptyList()
        }

        override fun getContactInformation(): List<ContactInformationModel> {
            return item.contactInformation
        }

        override fun isContracted(): Boolean {
            return item.isContractCreated
        }

        override fun urlToReservation(): String? {
            return null
        }

        @Composable
        override fun getExpertiseGroup(): String? {
            return item.expertiseGroup
        }
    }

}
