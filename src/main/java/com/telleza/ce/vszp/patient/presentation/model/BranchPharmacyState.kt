/*
 * Wraps either a branch or a pharmacy so one list row can render both through the same composable
 * text getters and plain distance and partner values. The text getters are marked composable
 * because they may read string resources, so they can only be read during composition. Both cases
 * are Parcelable through Parcelize, which lets the state be saved together with its wrapped domain
 * model.
 */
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

sealed class BranchPharmacyState : Parcelable {

    @Parcelize
    data class Branch(
        val item: BranchModel
    ) : BranchPharmacyState() {

        override val firstLineText: String?
            @Composable get() {
            // Falls back to the office name when the branch name is null, empty or only
            // whitespace.
            return if (item.branchName.isNullOrBlank()) {
                item.officeName
            } else {
                item.branchName
            }
        }

        override val secondLineText: String?
            @Composable get() {
            return listOf(
                item.address.formatAddress(),
                if (item.isExpositure) {
                    ""
                } else {
                    stringResource(id = R.string.branches_expositure)
                }
            ).join(", ")
        }

        override val distance: Double? get() = item.distanceInMeters

        /**
         * Always false for branches.
         */
        override val isVszpPartner: Boolean
            get() = false
    }

    @Parcelize
    data class Pharmacy(
        val item: HealthServiceProviderDetailShortModel,
        val isPartnerList: Boolean = false
    ) : BranchPharmacyState() {

        override val onlineReservationText: @Composable (() -> Unit)?
            @Composable get() {
            // A paid reservation gets the billed text, an unpaid one the free text, and a null
            // flag shows no reservation text.
            return when (item.isOnlineReservationPaid) {
                true -> ComposableSingletonsBranchPharmacyStateKt.getBilledReservationText()
                false -> ComposableSingletonsBranchPharmacyStateKt.getFreeReservationText()
                else -> null
            }
        }

        override val firstLineText: String?
            @Composable get() {
            val title = item.title

            // A null or blank title is replaced by a generic pharmacy label.
            val pharmacyPlaceholder = if (title.isNullOrBlank()) {
                stringResource(id = R.string.pharmacy_list_pharmacy)
            } else {
                title
            }

            return pharmacyPlaceholder

        }

        override val secondLineText: String?
            @Composable get() {
            return item.address
        }

        override val isVszpPartner: Boolean
            get() = item.isContractCreated

        override val distance: Double?
            get() = item.distanceInMeters
    }

    /**
     * Only Pharmacy overrides this; branches keep the null default and show no reservation text.
     */
    open val onlineReservationText: @Composable (() -> Unit)?
        @Composable get() {
        return null
    }

    abstract val firstLineText: String?
        @Composable get

    abstract val secondLineText: String?
        @Composable get

    /**
     * Taken straight from the wrapped model's distanceInMeters and may be null.
     */
    abstract val distance: Double?

    abstract val isVszpPartner: Boolean
}
