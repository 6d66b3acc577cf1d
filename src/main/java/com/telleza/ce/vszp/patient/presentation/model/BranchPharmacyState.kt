package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatAddress
import com.telleza.ce.vszp.patient.presentation.utils.extension.join

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so either case can be stored in a Bundle. The text getters are composable because
 * they may read string resources.
 */
sealed class BranchPharmacyState : Parcelable {

    @Parcelize
    data class Branch(
        val item: BranchModel
    ) : BranchPharmacyState() {

        @Composable
        override fun getFirstLineText(): String? {
            // A null or blank branch name falls back to officeName, which may itself be null.
            return if (item.branchName.isNullOrBlank()) {
                item.officeName
            } else {
                item.branchName
            }
        }

        @Composable
        override fun getSecondLineText(): String? {
            return listOf(
                item.address.formatAddress(),
                if (item.isExpositure) {
                    ""
                } else {
                    stringResource(id = R.string.branches_expositure)
                }
            ).join(", ")
        }

        override fun getDistance(): Double? = item.distanceInMeters

        /**
         * Branches are never shown as partners.
         */
        override val isVszpPartner: Boolean
            get() = false
    }

    @Parcelize
    data class Pharmacy(
        val item: HealthServiceProviderDetailShortModel,
        val isPartnerList: Boolean = false
    ) : BranchPharmacyState() {

        @Composable
        override fun getOnlineReservationText(): @Composable (() -> Unit)? {
            // Null means the reservation state is unknown, so nothing is rendered.
            return when (item.isOnlineReservationPaid) {
                true -> ComposableSingletonsBranchPharmacyStateKt.getLambda1()
                false -> ComposableSingletonsBranchPharmacyStateKt.getLambda2()
                else -> null
            }
        }

        @Composable
        override fun getFirstLineText(): String? {
            val title = item.title

            // A null or blank title is replaced by a generic label, so this never returns null.
            val pharmacyPlaceholder = if (title.isNullOrBlank()) {
                stringResource(id = R.string.pharmacy_list_pharmacy)
            } else {
                title
            }

            return pharmacyPlaceholder

        }

        @Composable
        override fun getSecondLineText(): String? {
            return item.address
        }

        /**
         * Partner status follows whether a contract exists.
         */
        override val isVszpPartner: Boolean
            get() = item.isContractCreated

        override fun getDistance(): Double? {
            return item.distanceInMeters
        }
    }

    /**
     * Only Pharmacy overrides this, so branches never show reservation content.
     */
    @Composable
    open fun getOnlineReservationText(): @Composable (() -> Unit)? {
        return null
    }

    @Composable
    abstract fun getFirstLineText(): String?

    @Composable
    abstract fun getSecondLineText(): String?

    abstract fun getDistance(): Double?

    abstract val isVszpPartner: Boolean
}
